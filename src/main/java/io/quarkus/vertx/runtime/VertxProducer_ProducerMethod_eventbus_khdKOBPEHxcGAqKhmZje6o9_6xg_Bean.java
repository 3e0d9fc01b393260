/*
 * Descriptor for the eventbus producer on VertxProducer. get(context) goes through the singleton
 * context, which runs create only once. create fetches the declaring VertxProducer and the Vertx
 * argument through two supplied descriptors and returns declaring.eventbus(vertx). Later lookups
 * of EventBus or Measured therefore all receive that first bus.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;
import io.vertx.core.metrics.Measured;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton producer method VertxProducer#eventbus(Vertx): the event bus of the program's Vert.x.
 */
public class VertxProducer_ProducerMethod_eventbus_khdKOBPEHxcGAqKhmZje6o9_6xg_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    /**
     * Supplies the descriptor of the bean injected as the method's Vertx parameter.
     */
    private final Supplier injectProviderSupplier1;
    private final Set types;

    public VertxProducer_ProducerMethod_eventbus_khdKOBPEHxcGAqKhmZje6o9_6xg_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // A lookup of any of these three types with this bean's qualifiers can resolve here; the
        // test checks that each one does.
        this.types = Set.of(EventBus.class, Measured.class, Object.class);
    }

    public EventBus create(CreationalContext context) {
        // The declaring instance comes with a fresh root context, so it is not tracked as a
        // dependent of the produced bus.
        VertxProducer declaring = (VertxProducer) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        // The argument uses a child of context, so a dependent argument instance would belong to
        // the bus and be destroyed with it.
        Vertx param1 = (Vertx) ((InjectableBean) this.injectProviderSupplier1.get()).get(CreationalContextImpl.child(context));
        return declaring.eventbus(param1);
    }

    public Object get() {
        return this;
    }

    public EventBus get(CreationalContext context) {
        return (EventBus) Arc.container().getActiveContext(Singleton.class).get(this, context);
    }

    public String getIdentifier() {
        return "-FKKGj8jNqWRkbSaLVoqeZ3rOqw";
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
        return other instanceof InjectableBean && "-FKKGj8jNqWRkbSaLVoqeZ3rOqw".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1444548708;
    }

}
