/*
 * Bean descriptor the container uses for SmallRyeContextPropagationProvider. It keeps no instance
 * of its own, so every get(context) call builds a fresh one. Equality rests on the identifier
 * string alone.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent-scoped bean descriptor: each get(context) builds a new SmallRyeContextPropagationProvider.
 */
public class SmallRyeContextPropagationProvider_Bean implements InjectableBean, Supplier {

    /**
     * Built once per descriptor; a lookup by either class can resolve to this bean.
     */
    private final Set types;

    public SmallRyeContextPropagationProvider_Bean() {
        this.types = Set.of(SmallRyeContextPropagationProvider.class, Object.class);
    }

    public SmallRyeContextPropagationProvider create(CreationalContext context) {
        return new SmallRyeContextPropagationProvider();
    }

    public Object get() {
        return this;
    }

    /**
     * The new instance is added to the parent context only when its own context holds dependents,
     * so they are destroyed along with the parent. Otherwise nothing keeps a reference to it.
     */
    public SmallRyeContextPropagationProvider get(CreationalContext context) {
        SmallRyeContextPropagationProvider instance = this.create(context);
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
        }
        return instance;
    }

    public String getIdentifier() {
        return "ob2cqXkrubm2Y-whsz_1E55LYDI";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class; hashCode is
     * a constant so equal beans hash alike.
     */
    public boolean equals(Object other) {
        return other instanceof InjectableBean && "ob2cqXkrubm2Y-whsz_1E55LYDI".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1478066635;
    }

}
