/*
 * Descriptor for the mutinyEventBus producer on VertxProducer. In this file EventBus is the Mutiny
 * type io.vertx.mutiny.core.eventbus.EventBus. create passes the Mutiny Vertx supplied through
 * injectProviderSupplier1 to declaring.mutinyEventBus. The singleton context keeps the first
 * result for all later lookups.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.mutiny.vertx.MutinyDelegate;
import io.vertx.mutiny.core.eventbus.EventBus;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton producer method VertxProducer#mutinyEventBus: the Mutiny view of the event bus.
 */
public class VertxProducer_ProducerMethod_mutinyEventBus_Zfz34fPj7emiL2kcpwNmuVZMeq0_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;
    private final Set types;

    public VertxProducer_ProducerMethod_mutinyEventBus_Zfz34fPj7emiL2kcpwNmuVZMeq0_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Measured here is the Mutiny metrics type, not the core one, so lookups of the core
        // EventBus or core Measured do not resolve to this bean.
        this.types = Set.of(EventBus.class, io.vertx.mutiny.core.metrics.Measured.class, MutinyDelegate.class, Object.class);
    }

    public EventBus create(CreationalContext context) {
        // Fresh root context for the declaring instance, so it is not a dependent of the produced
        // bus.
        VertxProducer declaring = (VertxProducer) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        // A child of context makes any dependent argument instance belong to this bus; the cast
        // requires the supplied bean to yield a Mutiny Vertx.
        io.vertx.mutiny.core.Vertx param1 = (io.vertx.mutiny.core.Vertx) ((InjectableBean) this.injectProviderSupplier1.get()).get(CreationalContextImpl.child(context));
        return declaring.mutinyEventBus(param1);
    }

    public Object get() {
        return this;
    }

    public EventBus get(CreationalContext context) {
        // The singleton context calls create on the first request only; every caller shares that
        // Mutiny bus.
        return (EventBus) Arc.container().getActiveContext(Singleton.class).get(this, context);
    }

    public String getIdentifier() {
        return "zWZ2Rb7zw1WHJoHcfmT7vACgo3Q";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return VertxProducer.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "zWZ2Rb7zw1WHJoHcfmT7vACgo3Q".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 755008865;
    }

}
