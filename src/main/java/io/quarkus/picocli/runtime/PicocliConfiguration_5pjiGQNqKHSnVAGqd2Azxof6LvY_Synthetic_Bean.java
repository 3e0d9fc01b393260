/*
 * Makes the PicocliConfiguration config mapping injectable. create reads it from the current
 * MicroProfile config, unwrapped to SmallRyeConfig so getConfigMapping can be called with the
 * quarkus.picocli prefix. Unlike the other synthetic beans here, no provider map is consulted.
 * get(context) calls create every time and links the result to the caller's context when that
 * context reports dependent instances.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.ConfigProvider;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Synthetic dependent bean: the config mapping of PicocliConfiguration, read from the running config.
 */
public class PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean() {
        this.types = Set.of(PicocliConfiguration.class, Object.class);
    }

    public PicocliConfiguration create(CreationalContext context) {
        // unwrap fails if the current config cannot be unwrapped to SmallRyeConfig.
        return ConfigProvider.getConfig().unwrap(SmallRyeConfig.class).getConfigMapping(PicocliConfiguration.class, "quarkus.picocli");
    }

    public Object get() {
        return this;
    }

    public PicocliConfiguration get(CreationalContext context) {
        // Each call asks the config again; this descriptor keeps no mapping object between calls.
        PicocliConfiguration instance = this.create(context);
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
        }
        return instance;
    }

    public String getIdentifier() {
        return "5pjiGQNqKHSnVAGqd2Azxof6LvY";
    }

    public Set getTypes() {
        return this.types;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return PicocliConfiguration.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "5pjiGQNqKHSnVAGqd2Azxof6LvY".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1182780941;
    }

}
