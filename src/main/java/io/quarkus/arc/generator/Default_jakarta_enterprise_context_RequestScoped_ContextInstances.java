/*
 * Stores request-scoped instances for a context that has no bean slots. Creating, reading or
 * removing by identifier always throws IllegalArgumentException, while the bulk operations find
 * nothing.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Holds no slot: the program has no request-scoped bean, so every identifier is unknown here.
 */
public class Default_jakarta_enterprise_context_RequestScoped_ContextInstances implements ContextInstances {

    public ContextInstanceHandle computeIfAbsent(String bean, Supplier handleSupplier) {
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    public ContextInstanceHandle getIfPresent(String bean) {
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Builds a new empty set on each call, so a caller may change it without touching any shared
     * state.
     */
    public Set getAllPresent() {
        return new HashSet();
    }

    public ContextInstanceHandle remove(String bean) {
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * There is nothing to visit, so the action is never invoked.
     */
    public void removeEach(Consumer action) {
    }
}
