/*
 * Calls VertxProducer.undeployVerticles when the application context is about to be destroyed. The
 * observed type is Object and the only qualifier is BeforeDestroyed for ApplicationScoped, so any
 * payload fired with that qualifier reaches it. notify obtains the VertxProducer through the
 * declaring bean's descriptor and passes it the event and the container's bean manager.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Observer of @BeforeDestroyed(ApplicationScoped.class): undeploys the verticles through VertxProducer.
 */
public class VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw implements InjectableObserverMethod<Object> {

    private final Supplier declaringProviderSupplier;
    private final Set observedQualifiers;

    public VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.observedQualifiers = Set.of(BeforeDestroyed.Literal.APPLICATION);
    }

    public Class getBeanClass() {
        return VertxProducer.class;
    }

    public String getDeclaringBeanIdentifier() {
        // Matches the identifier of VertxProducer_Bean.
        return "0wi88W9XZ3x1f4JVI9ZRjPmtA1I";
    }

    public Set getObservedQualifiers() {
        return this.observedQualifiers;
    }

    public Type getObservedType() {
        return Object.class;
    }

    public void notify(EventContext eventContext) {
        InjectableBean bean = (InjectableBean) this.declaringProviderSupplier.get();
        // The event fires before destruction, so the application context is still active. This
        // returns its existing VertxProducer, or creates one if none was made yet.
        VertxProducer declaring = (VertxProducer) bean.get(new CreationalContextImpl(null));
        declaring.undeployVerticles(eventContext.getEvent(), Arc.container().beanManager());
    }
}
