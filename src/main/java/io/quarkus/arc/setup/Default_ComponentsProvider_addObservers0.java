package io.quarkus.arc.setup;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class Default_ComponentsProvider_addObservers0 {
    /**
     * Reads providers by key from the filled bean map, so addBeans0 must have run first or the
     * observers receive null.
     */
    static void addObservers0(Map beanProvidersMap, List observers) {
        observers.add(new io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw((Supplier) beanProvidersMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")));
        observers.add(new io.quarkus.arc.runtime.ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU((Supplier) beanProvidersMap.get("WxzLIHPHdOBXTdptDUEqyye3xzs")));
        // Takes no bean provider, unlike the two observers above.
        observers.add(new io.quarkus.value.registry.ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I());
    }

}
