/*
 * Descriptor for VertxProducer. get(context) goes through the application context, so one producer
 * serves every caller during a container run. The undeploy observer names this bean's identifier
 * as its declaring bean.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean descriptor of VertxProducer: one instance, held in slot 0 of the application context.
 */
public class VertxProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public VertxProducer_Bean() {
        this.types = Set.of(VertxProducer.class, Object.class);
    }

    public VertxProducer create(CreationalContext context) {
        // Plain constructor call with nothing injected. The application context calls this at most
        // once per container run.
        return new VertxProducer();
    }

    public Object get() {
        return this;
    }

    public VertxProducer get(CreationalContext context) {
        return (VertxProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, context);
    }

    public String getIdentifier() {
        return "0wi88W9XZ3x1f4JVI9ZRjPmtA1I";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return VertxProducer.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "0wi88W9XZ3x1f4JVI9ZRjPmtA1I".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1296886140;
    }

}
