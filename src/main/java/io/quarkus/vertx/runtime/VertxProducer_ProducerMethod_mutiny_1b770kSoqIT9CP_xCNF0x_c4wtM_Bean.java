/*
 * Descriptor for the mutiny producer on VertxProducer. Vertx in this file is the core type, and
 * the Mutiny type is written out in full. create wraps the core Vertx supplied through
 * injectProviderSupplier1 by calling declaring.mutiny. The singleton context keeps that wrapper
 * for all later lookups.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.mutiny.vertx.MutinyDelegate;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton producer method VertxProducer#mutiny(Vertx): the Mutiny view of the program's Vert.x.
 */
public class VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;
    private final Set types;

    public VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Lookups of the Mutiny Vertx, Mutiny Measured or MutinyDelegate can resolve here. The
        // core Vertx type is not in the set, so it resolves elsewhere.
        this.types = Set.of(io.vertx.mutiny.core.Vertx.class, io.vertx.mutiny.core.metrics.Measured.class, MutinyDelegate.class, Object.class);
    }

    public io.vertx.mutiny.core.Vertx create(CreationalContext context) {
        // Fresh root context for the declaring instance, so the produced wrapper does not own it.
        VertxProducer declaring = (VertxProducer) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        Vertx param1 = (Vertx) ((InjectableBean) this.injectProviderSupplier1.get()).get(CreationalContextImpl.child(context));
        // The test asserts that the wrapper's getDelegate() is the same Vertx that the container
        // hands out.
        return declaring.mutiny(param1);
    }

    public Object get() {
        return this;
    }

    public io.vertx.mutiny.core.Vertx get(CreationalContext context) {
        // create runs only on the first request, so all callers share one wrapper.
        return (io.vertx.mutiny.core.Vertx) Arc.container().getActiveContext(Singleton.class).get(this, context);
    }

    public String getIdentifier() {
        return "foVxcLITvi8310F4ECsEaBX0a0w";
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
        return other instanceof InjectableBean && "foVxcLITvi8310F4ECsEaBX0a0w".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -398259579;
    }

}
