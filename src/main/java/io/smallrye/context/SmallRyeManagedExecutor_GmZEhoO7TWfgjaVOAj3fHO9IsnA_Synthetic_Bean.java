/*
 * Descriptor for the managed executor bean, whose instance comes from outside the container.
 * create applies the Function stored under this bean's identifier in
 * ArcRecorder.syntheticBeanProviders. ApplicationImpl.doStart stores a Function that returns its
 * executor and shuts that executor down with shutdownNow at stop. Application scope keeps one
 * executor per container run.
 */
package io.smallrye.context;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import org.eclipse.microprofile.context.ManagedExecutor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic application-scoped default bean, slot 1: the program's managed executor, handed in at start.
 */
public class SmallRyeManagedExecutor_GmZEhoO7TWfgjaVOAj3fHO9IsnA_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public SmallRyeManagedExecutor_GmZEhoO7TWfgjaVOAj3fHO9IsnA_Synthetic_Bean() {
        // Including the ManagedExecutor interface lets container.instance(ManagedExecutor.class)
        // resolve to this bean, as the test relies on.
        this.types = Set.of(SmallRyeManagedExecutor.class, ManagedExecutor.class, Object.class);
    }

    public SmallRyeManagedExecutor create(CreationalContext context) {
        // The key must match getIdentifier and the key used in doStart; with no entry, apply
        // throws NullPointerException.
        Function provider = (Function) ArcRecorder.syntheticBeanProviders.get("GmZEhoO7TWfgjaVOAj3fHO9IsnA");
        return (SmallRyeManagedExecutor) provider.apply(new SyntheticCreationalContextImpl(context, Map.of(), Map.of()));
    }

    public Object get() {
        return this;
    }

    public SmallRyeManagedExecutor get(CreationalContext context) {
        // The application context calls create once, so repeated lookups reach the same executor;
        // the test asserts this with assertSame.
        return (SmallRyeManagedExecutor) Arc.container().getActiveContext(ApplicationScoped.class).get(this, context);
    }

    public String getIdentifier() {
        return "GmZEhoO7TWfgjaVOAj3fHO9IsnA";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return SmallRyeManagedExecutor.class;
    }

    public boolean isDefaultBean() {
        // Used only when no other bean offers the same type and qualifiers.
        return true;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "GmZEhoO7TWfgjaVOAj3fHO9IsnA".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -121388833;
    }

}
