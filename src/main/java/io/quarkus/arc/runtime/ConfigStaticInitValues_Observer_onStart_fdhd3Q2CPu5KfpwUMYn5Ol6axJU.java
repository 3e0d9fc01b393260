/*
 * Delivers StartupEvent to ConfigStaticInitValues.onStart. notify obtains the declaring instance
 * from the supplied bean descriptor and passes it the event. Observers run in ascending priority,
 * so the Integer.MIN_VALUE priority puts this one ahead of any observer with a higher value.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

/**
 * Observer of StartupEvent, first of all: checks the config values injected at static init.
 */
public class ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU implements InjectableObserverMethod<Object> {

    private final Supplier declaringProviderSupplier;

    public ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Class getBeanClass() {
        return ConfigStaticInitValues.class;
    }

    public String getDeclaringBeanIdentifier() {
        return "WxzLIHPHdOBXTdptDUEqyye3xzs";
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    public int getPriority() {
        // Integer.MIN_VALUE is the smallest int, so no other observer can sort before this one.
        return Integer.MIN_VALUE;
    }

    public void notify(EventContext eventContext) {
        InjectableBean bean = (InjectableBean) this.declaringProviderSupplier.get();
        // A fresh CreationalContextImpl with a null contextual is used rather than one tied to the
        // event.
        ConfigStaticInitValues declaring = (ConfigStaticInitValues) bean.get(new CreationalContextImpl(null));
        // The cast holds because getObservedType declares StartupEvent.
        declaring.onStart((StartupEvent) eventContext.getEvent());
    }
}
