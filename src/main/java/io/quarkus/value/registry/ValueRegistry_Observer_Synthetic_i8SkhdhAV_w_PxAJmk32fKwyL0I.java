/*
 * Observer with no declaring bean: on each StartupEvent, notify looks up the ValueRegistry bean,
 * so the lookup happens during start instead of on first use.
 */
package io.quarkus.value.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;

/**
 * Synthetic observer of StartupEvent: makes the ValueRegistry bean's instance exist at start-up.
 */
public class ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I implements InjectableObserverMethod<Object> {

    public Class getBeanClass() {
        return ValueRegistry.class;
    }

    public String getDeclaringBeanIdentifier() {
        // null because no bean instance declares this observer.
        return null;
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    public void notify(EventContext eventContext) {
        // The result is discarded; only the lookup matters.
        Arc.container().instance(ValueRegistry.class).get();
    }
}
