/*
 * Descriptor for the program's Vert.x bean. create applies the Function stored under this bean's
 * identifier in ArcRecorder.syntheticBeanProviders, which doStart set to return the Vert.x it
 * built. The singleton context keeps that object for all later lookups.
 */
package io.vertx.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic singleton bean: the program's one Vert.x instance, handed in at start.
 */
public class Vertx_Wa8BliJmZ6bLsHmwm1PhPoNydzE_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public Vertx_Wa8BliJmZ6bLsHmwm1PhPoNydzE_Synthetic_Bean() {
        this.types = Set.of(Vertx.class, Object.class);
    }

    public Vertx create(CreationalContext context) {
        Function provider = (Function) ArcRecorder.syntheticBeanProviders.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE");
        // The key must match getIdentifier and the key used in doStart; with no entry, apply
        // throws NullPointerException.
        return (Vertx) provider.apply(new SyntheticCreationalContextImpl(context, Map.of(), Map.of()));
    }

    public Object get() {
        return this;
    }

    public Vertx get(CreationalContext context) {
        // Singleton is not a normal scope, so callers get the Vert.x object itself rather than a
        // client proxy. That is what lets the test compare it with the Mutiny delegate using
        // assertSame.
        return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, context);
    }

    public String getIdentifier() {
        return "Wa8BliJmZ6bLsHmwm1PhPoNydzE";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return Vertx.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "Wa8BliJmZ6bLsHmwm1PhPoNydzE".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1799232848;
    }

}
