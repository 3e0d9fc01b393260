/*
 * Provides the PicocliCommandLineProducer instance whose producer methods the picocliFactory and
 * picocliCommandLine descriptors call. create uses the no-argument constructor. get(context)
 * returns the instance held by the ApplicationScoped context and creates it on first use.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean descriptor of PicocliCommandLineProducer: one instance, held in slot 2 of the application context.
 */
public class PicocliCommandLineProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public PicocliCommandLineProducer_Bean() {
        this.types = Set.of(PicocliCommandLineProducer.class, Object.class);
    }

    public PicocliCommandLineProducer create(CreationalContext context) {
        // Nothing is injected, so the creational context is ignored.
        return new PicocliCommandLineProducer();
    }

    public Object get() {
        // The producer-method descriptors cast their declaring supplier's result to InjectableBean
        // and call get on it, which this self-return makes possible.
        return this;
    }

    public PicocliCommandLineProducer get(CreationalContext context) {
        return (PicocliCommandLineProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, context);
    }

    public String getIdentifier() {
        return "QS_HLtfWOML5ehzHnperOoQtAeE";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "QS_HLtfWOML5ehzHnperOoQtAeE".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1521657747;
    }

}
