/*
 * Descriptor for the ValueRegistry bean, whose instance comes from outside the container. create
 * looks up the Function stored under this bean's identifier in ArcRecorder.syntheticBeanProviders
 * and applies it. ApplicationImpl.doStart stores a Function that returns the application's own
 * getValueRegistry(). The application context keeps that result until the container shuts down.
 */
package io.quarkus.value.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic application-scoped bean, slot 3: the running application's value registry, handed in at start.
 */
public class ValueRegistry_Vjm2hphPTUShgv9MdpQ7IxocVcI_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ValueRegistry_Vjm2hphPTUShgv9MdpQ7IxocVcI_Synthetic_Bean() {
        this.types = Set.of(ValueRegistry.class, Object.class);
    }

    public ValueRegistry create(CreationalContext context) {
        // The key must match getIdentifier and the key used in doStart. With no entry, the lookup
        // yields null and apply throws NullPointerException.
        Function provider = (Function) ArcRecorder.syntheticBeanProviders.get("Vjm2hphPTUShgv9MdpQ7IxocVcI");
        // The Function stored by doStart ignores the context it is given.
        return (ValueRegistry) provider.apply(new SyntheticCreationalContextImpl(context, Map.of(), Map.of()));
    }

    public Object get() {
        return this;
    }

    public ValueRegistry get(CreationalContext context) {
        // The application context calls create once and returns that instance afterwards. The test
        // checks it against application.getValueRegistry().
        return (ValueRegistry) Arc.container().getActiveContext(ApplicationScoped.class).get(this, context);
    }

    public String getIdentifier() {
        return "Vjm2hphPTUShgv9MdpQ7IxocVcI";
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
        return ValueRegistry.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "Vjm2hphPTUShgv9MdpQ7IxocVcI".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1819707397;
    }

}
