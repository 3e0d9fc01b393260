/*
 * Lets the Arc container hand out one DefaultAsyncObserverExceptionHandler. create calls the
 * no-argument constructor, and get(context) returns the instance held by the Singleton context.
 * isDefaultBean returning true marks it as the handler used only when no other bean of a matching
 * type is present.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.AsyncObserverExceptionHandler;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton default bean descriptor of DefaultAsyncObserverExceptionHandler.
 */
public class DefaultAsyncObserverExceptionHandler_Bean implements InjectableBean, Supplier {

    private final Set types;

    public DefaultAsyncObserverExceptionHandler_Bean() {
        // Listing AsyncObserverExceptionHandler means injection points typed by that interface,
        // not only by the concrete class, can resolve to this bean.
        this.types = Set.of(DefaultAsyncObserverExceptionHandler.class, AsyncObserverExceptionHandler.class, Object.class);
    }

    /**
     * The handler has no dependencies, so the context argument is not used.
     */
    public DefaultAsyncObserverExceptionHandler create(CreationalContext context) {
        return new DefaultAsyncObserverExceptionHandler();
    }

    public Object get() {
        return this;
    }

    public DefaultAsyncObserverExceptionHandler get(CreationalContext context) {
        return (DefaultAsyncObserverExceptionHandler) Arc.container().getActiveContext(Singleton.class).get(this, context);
    }

    public String getIdentifier() {
        return "vNW1kPsra8rlm9ht4beAKd9l8FI";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return DefaultAsyncObserverExceptionHandler.class;
    }

    public boolean isDefaultBean() {
        return true;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "vNW1kPsra8rlm9ht4beAKd9l8FI".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1074638202;
    }

}
