/*
 * Supplies the single ConfigStaticInitValues instance. create uses the no-argument constructor,
 * and get(context) defers to the Singleton context, which keeps the instance after it is first
 * created. The identifier returned here is the one the startup observer reports as its declaring
 * bean.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean descriptor of ConfigStaticInitValues.
 */
public class ConfigStaticInitValues_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ConfigStaticInitValues_Bean() {
        this.types = Set.of(ConfigStaticInitValues.class, Object.class);
    }

    public ConfigStaticInitValues create(CreationalContext context) {
        // No dependencies are injected, so the context goes unused.
        return new ConfigStaticInitValues();
    }

    public Object get() {
        // The observer casts its supplier's result to InjectableBean and calls get, which this
        // self-return satisfies.
        return this;
    }

    public ConfigStaticInitValues get(CreationalContext context) {
        return (ConfigStaticInitValues) Arc.container().getActiveContext(Singleton.class).get(this, context);
    }

    public String getIdentifier() {
        return "WxzLIHPHdOBXTdptDUEqyye3xzs";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ConfigStaticInitValues.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "WxzLIHPHdOBXTdptDUEqyye3xzs".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1809598087;
    }

}
