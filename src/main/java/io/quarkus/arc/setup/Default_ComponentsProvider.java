package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_RequestScoped_ContextInstances;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Builds the container's component set from raw maps, lists and sets; the bean map is filled first
 * because observers look their beans up in it by key.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Beans
        Map beanProvidersMap = new HashMap();
        // Must run before the observers are added, since they read providers out of this map; an
        // unknown key would yield null.
        Default_ComponentsProvider_addBeans0.addBeans0(beanProvidersMap);

        // A live view of the map's values, so anything put into the map later would still show up
        // here.
        Collection beanProviders = beanProvidersMap.values();

        // Observers
        List observers = new ArrayList();
        // Receives the same map so each observer gets the provider of its declaring bean.
        Default_ComponentsProvider_addObservers0.addObservers0(beanProvidersMap, observers);

        // Custom contexts
        Collection customContexts = new ArrayList();

        // Interceptor bindings
        Set interceptorBindings = new HashSet();
        // Bindings are stored as class-name strings, so a duplicate add is ignored and order
        // carries no meaning.
        interceptorBindings.add("io.quarkus.vertx.SafeVertxContext");
        interceptorBindings.add("jakarta.enterprise.context.control.ActivateRequestContext");
        interceptorBindings.add("io.quarkus.arc.Lock");
        interceptorBindings.add("io.smallrye.context.api.CurrentThreadContext");
        interceptorBindings.add("io.quarkus.arc.runtime.ConfigStaticInitCheck");

        // Transitive interceptor bindings
        Map transitiveInterceptorBindings = new HashMap();

        // Removed beans
        Supplier removedBeans = new Supplier(){
            // The list is built only when get() is called, and a fresh list and merge map are made
            // on each call.
            public Object get() {
                List returnValue = new ArrayList();
                Map mergeMap = new HashMap();
                // The ten calls share one merge map, so entries recorded by an earlier call are
                // visible to later ones; their order may matter.
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans0(returnValue, mergeMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans1(returnValue, mergeMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans2(returnValue, mergeMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans3(returnValue, mergeMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans4(returnValue, mergeMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans5(returnValue, mergeMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans6(returnValue, mergeMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans7(returnValue, mergeMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans8(returnValue, mergeMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans9(returnValue, mergeMap);
                return returnValue;
            }};

        // Left empty, so no qualifier member is marked nonbinding here.
        Map qualifierNonbindingMembers = new HashMap();

        // Qualifiers
        Set qualifiers = new HashSet();
        // Qualifier names kept as strings in a set; a duplicate name adds nothing.
        qualifiers.add("jakarta.enterprise.inject.Any");
        qualifiers.add("io.quarkus.virtual.threads.VirtualThreads");
        qualifiers.add("jakarta.enterprise.context.BeforeDestroyed");
        qualifiers.add("io.quarkus.netty.MainEventLoopGroup");
        qualifiers.add("jakarta.enterprise.inject.Default");
        qualifiers.add("io.quarkus.picocli.runtime.annotations.TopCommand");
        qualifiers.add("io.quarkus.arc.log.LoggerName");
        qualifiers.add("jakarta.enterprise.inject.Decorated");
        qualifiers.add("io.quarkus.runtime.annotations.CommandLineArguments");
        qualifiers.add("io.smallrye.context.api.NamedInstance");
        qualifiers.add("io.quarkus.arc.All");
        qualifiers.add("jakarta.enterprise.inject.Intercepted");
        qualifiers.add("io.quarkus.netty.BossEventLoopGroup");
        qualifiers.add("org.eclipse.microprofile.config.inject.ConfigProperty");
        qualifiers.add("jakarta.enterprise.context.Initialized");
        qualifiers.add("org.eclipse.microprofile.config.inject.ConfigProperties");
        qualifiers.add("jakarta.enterprise.context.Destroyed");
        qualifiers.add("io.quarkus.arc.impl.Identified");
        qualifiers.add("io.smallrye.common.annotation.Identifier");
        qualifiers.add("jakarta.inject.Named");

        // Context instances
        Map contextInstances = new HashMap();
        // Each scope maps to a factory rather than an instance, so every get() yields a new
        // context-instances object.
        contextInstances.put(ApplicationScoped.class, new Supplier() {
              public Object get() {
                  return new  Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
              }
          });
        contextInstances.put(RequestScoped.class, new Supplier() {
              public Object get() {
                  return new  Default_jakarta_enterprise_context_RequestScoped_ContextInstances();
              }
          });

        // The argument order must match the Components constructor, since most of the parameters
        // are raw collections and a swap would still compile.
        return new Components(beanProviders, observers, customContexts, interceptorBindings, transitiveInterceptorBindings, removedBeans, qualifierNonbindingMembers, qualifiers, contextInstances);
    }
}
