/*
 * Assembles the container's component registry in one call. getComponents fills a map of bean
 * providers keyed by opaque ids, then builds observers that fetch their beans from that map. It
 * also collects interceptor binding and qualifier names as strings and records a lazily built list
 * of removed-bean descriptors. It maps two scope annotations to factories for per-scope instance
 * holders and passes everything to the Components constructor. Order matters in two places:
 * addBeans must run before addObservers, and inside addBeans a provider must be put after the
 * providers it reads by key. The removed-bean list is built only when its supplier is asked, and
 * each build uses its own merge map so shared type variables and the config-property qualifier set
 * are created once per build.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_RequestScoped_ContextInstances;
import io.quarkus.arc.impl.InjectableRequestContextController;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName;
import io.quarkus.arc.runtime.LaunchModeProducer;
import io.quarkus.arc.runtime.LoggerProducer;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.BuildAnalyticsConfig;
import io.quarkus.runtime.BuilderConfig;
import io.quarkus.runtime.CommandLineRuntimeConfig;
import io.quarkus.runtime.ConfigConfig;
import io.quarkus.runtime.DebugRuntimeConfig;
import io.quarkus.runtime.LaunchConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.init.InitRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.virtual.threads.VirtualThreads;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.inject.ConfigProducer;
import org.jboss.logging.BasicLogger;
import org.jboss.logging.Logger;
import picocli.CommandLine;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.control.RequestContextController;
import jakarta.enterprise.util.AnnotationLiteral;

import java.io.Serializable;
import java.lang.constant.Constable;
import java.lang.constant.ConstantDesc;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Holds no fields, so every call to getComponents starts from empty collections and returns a
 * Components built from fresh maps, sets and lists.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Beans
        Map beanProvidersMap = new HashMap();
        // Must come before the values view and the observers, since both read this map and the
        // observers look providers up by key.
        addBeans(beanProvidersMap);

        // values() is a live view backed by the map, so it would reflect later puts; here the map
        // is already complete when the view is taken.
        Collection beanProviders = beanProvidersMap.values();

        // Observers
        List observers = new ArrayList();
        // Observer constructors receive providers fetched from beanProvidersMap, which addBeans
        // has just filled.
        addObservers(beanProvidersMap, observers);

        // Custom contexts
        Collection customContexts = new ArrayList();

        // Interceptor bindings
        Set interceptorBindings = new HashSet();
        // Bindings are given as fully qualified annotation names, not classes; the HashSet
        // collapses a repeated name into one entry.
        interceptorBindings.add("io.quarkus.vertx.SafeVertxContext");
        interceptorBindings.add("jakarta.enterprise.context.control.ActivateRequestContext");
        interceptorBindings.add("io.quarkus.arc.Lock");
        interceptorBindings.add("io.smallrye.context.api.CurrentThreadContext");
        interceptorBindings.add("io.quarkus.arc.runtime.ConfigStaticInitCheck");

        // Transitive interceptor bindings
        Map transitiveInterceptorBindings = new HashMap();

        // Removed beans
        Supplier removedBeans = new Supplier(){
            // Each call starts a new list and a new merge map, so nothing is shared between two
            // calls. The helpers run in fixed order, so the list holds helper 0's entries first
            // and helper 9's last: five entries from each of helpers 0 to 8 plus two from helper 9
            // gives 47 descriptors.
            public Object get() {
                List returnValue = new ArrayList();
                // Shared by all ten helpers within one call, so the type variable for "T" or the
                // config-property qualifier set made in helper 0 is the same object reused in
                // helper 8.
                Map mergeMap = new HashMap();
                addRemovedBeans0(returnValue, mergeMap);
                addRemovedBeans1(returnValue, mergeMap);
                addRemovedBeans2(returnValue, mergeMap);
                addRemovedBeans3(returnValue, mergeMap);
                addRemovedBeans4(returnValue, mergeMap);
                addRemovedBeans5(returnValue, mergeMap);
                addRemovedBeans6(returnValue, mergeMap);
                addRemovedBeans7(returnValue, mergeMap);
                addRemovedBeans8(returnValue, mergeMap);
                addRemovedBeans9(returnValue, mergeMap);
                return returnValue;
            }};

        // Passed empty, so no qualifier has members listed under this map.
        Map qualifierNonbindingMembers = new HashMap();

        // Qualifiers
        Set qualifiers = new HashSet();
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
        // The map is keyed by scope annotation class; every get() call builds a new holder
        // instance rather than returning a cached one.
        contextInstances.put(ApplicationScoped.class, new Supplier() {
              public Object get() {
                  return new  Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
              }
          });
        // Same pattern as the application-scoped entry, giving a new request-scoped holder per
        // get() call.
        contextInstances.put(RequestScoped.class, new Supplier() {
              public Object get() {
                  return new  Default_jakarta_enterprise_context_RequestScoped_ContextInstances();
              }
          });

        // All arguments are raw types, so swapping two of the same kind, such as qualifiers and
        // interceptorBindings (both Set), would still compile; the order must follow the
        // Components constructor.
        return new Components(beanProviders, observers, customContexts, interceptorBindings, transitiveInterceptorBindings, removedBeans, qualifierNonbindingMembers, qualifiers, contextInstances);
    }

    /**
     * Each put stores a provider under a fixed key. A provider whose constructor takes Supplier
     * arguments reads earlier entries by key and casts them, so a dependency must be put above its
     * dependents or get returns null and the dependent is built with null. A repeated key would
     * replace the earlier entry, while dependents already built would keep the replaced provider.
     */
    static void addBeans(Map beanProvidersMap) {
        beanProvidersMap.put("0wi88W9XZ3x1f4JVI9ZRjPmtA1I", new io.quarkus.vertx.runtime.VertxProducer_Bean());
        beanProvidersMap.put("5pjiGQNqKHSnVAGqd2Azxof6LvY", new io.quarkus.picocli.runtime.PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean());
        beanProvidersMap.put("QS_HLtfWOML5ehzHnperOoQtAeE", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean());
        beanProvidersMap.put("Wa8BliJmZ6bLsHmwm1PhPoNydzE", new io.vertx.core.Vertx_Wa8BliJmZ6bLsHmwm1PhPoNydzE_Synthetic_Bean());
        // Reads the entries put at 159 and 162, so both must already be in the map.
        beanProvidersMap.put("foVxcLITvi8310F4ECsEaBX0a0w", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean((Supplier) beanProvidersMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"), (Supplier) beanProvidersMap.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        beanProvidersMap.put("ob2cqXkrubm2Y-whsz_1E55LYDI", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean());
        // Depends on the entry put at 161.
        beanProvidersMap.put("uu0bNbYha1vgt7EJ7dxTF2IHr8Q", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean((Supplier) beanProvidersMap.get("QS_HLtfWOML5ehzHnperOoQtAeE")));
        // Depends on the entries from 160 and 165; together with 167 and 170 this forms the chain
        // 161, 165, 166, 167, 170, each needing the one before.
        beanProvidersMap.put("jBBdr-TWsCftj7PB-J_gb7jITh8", new io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean((Supplier) beanProvidersMap.get("5pjiGQNqKHSnVAGqd2Azxof6LvY"), (Supplier) beanProvidersMap.get("uu0bNbYha1vgt7EJ7dxTF2IHr8Q")));
        // Takes the provider from 161 and the one just put at 166.
        beanProvidersMap.put("YSGLiyBZfk0zbamrWaShtT_rXNg", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean((Supplier) beanProvidersMap.get("QS_HLtfWOML5ehzHnperOoQtAeE"), (Supplier) beanProvidersMap.get("jBBdr-TWsCftj7PB-J_gb7jITh8")));
        // Uses the same two dependencies as the entry at 163, the keys put at 159 and 162.
        beanProvidersMap.put("-FKKGj8jNqWRkbSaLVoqeZ3rOqw", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_khdKOBPEHxcGAqKhmZje6o9_6xg_Bean((Supplier) beanProvidersMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"), (Supplier) beanProvidersMap.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        beanProvidersMap.put("GmZEhoO7TWfgjaVOAj3fHO9IsnA", new io.smallrye.context.SmallRyeManagedExecutor_GmZEhoO7TWfgjaVOAj3fHO9IsnA_Synthetic_Bean());
        // Needs the entry from 167, so it must stay below that line.
        beanProvidersMap.put("KoSorlWEfMnsQG-rPOFi1g8F84M", new io.quarkus.picocli.runtime.PicocliRunner_Bean((Supplier) beanProvidersMap.get("YSGLiyBZfk0zbamrWaShtT_rXNg")));
        beanProvidersMap.put("UeV8UjRTzp_gEiOY_60uZ9W5K8Y", new io.quarkiverse.mcp.server.proxy.StdioSseProxy_Bean());
        beanProvidersMap.put("Vjm2hphPTUShgv9MdpQ7IxocVcI", new io.quarkus.value.registry.ValueRegistry_Vjm2hphPTUShgv9MdpQ7IxocVcI_Synthetic_Bean());
        beanProvidersMap.put("WxzLIHPHdOBXTdptDUEqyye3xzs", new io.quarkus.arc.runtime.ConfigStaticInitValues_Bean());
        beanProvidersMap.put("a3b9G5N0ykJYNK_I4Ykk8EyknTI", new io.netty.channel.EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean());
        // Reads the provider put at 164.
        beanProvidersMap.put("hh-DombErEfoFS8YN4k9lXl8TK4", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_CXanFCUDqo_iyJu37z8mE6Hx6SE_Bean((Supplier) beanProvidersMap.get("ob2cqXkrubm2Y-whsz_1E55LYDI")));
        beanProvidersMap.put("kvHDo4zTYet60nqf5jJO26V0iuE", new io.netty.channel.EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean());
        beanProvidersMap.put("nGQSPoU0mrMYWLu586fbJU5BNwI", new io.quarkus.arc.generator.Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean());
        beanProvidersMap.put("vNW1kPsra8rlm9ht4beAKd9l8FI", new io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_Bean());
        // Reads the entry from 159 and the one from 163, which itself needed 159 and 162, so all
        // three must come first.
        beanProvidersMap.put("zWZ2Rb7zw1WHJoHcfmT7vACgo3Q", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_Zfz34fPj7emiL2kcpwNmuVZMeq0_Bean((Supplier) beanProvidersMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"), (Supplier) beanProvidersMap.get("foVxcLITvi8310F4ECsEaBX0a0w")));
    }

    /**
     * Reads providers by key from the filled bean map, so addBeans must have run first or the
     * observers receive null.
     */
    static void addObservers(Map beanProvidersMap, List observers) {
        // Receives the provider stored at 159 in addBeans.
        observers.add(new io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw((Supplier) beanProvidersMap.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")));
        // Receives the provider stored at 173.
        observers.add(new io.quarkus.arc.runtime.ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU((Supplier) beanProvidersMap.get("WxzLIHPHdOBXTdptDUEqyye3xzs")));
        // Takes no provider from the map, so it does not depend on addBeans order.
        observers.add(new io.quarkus.value.registry.ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I());
    }

    /**
     * Each descriptor gets a bean kind, a member signature string for producer methods or null for
     * class and synthetic beans, the bean's type set, and its qualifier set. Set.of throws on a
     * repeated or null element, so no type may appear twice in one set.
     */
    static void addRemovedBeans0(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(InitRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        // The three calls for "T" return one shared TypeVariableImpl, so all three parameterized
        // types refer to the same variable, and later helpers reuse it too.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", Set.of(new ParameterizedTypeImpl(Collection.class, typeVariable(mergeMap, "T")), new ParameterizedTypeImpl(Iterable.class, typeVariable(mergeMap, "T")), new ParameterizedTypeImpl(Set.class, typeVariable(mergeMap, "T"))), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", Set.of(new ParameterizedTypeImpl(Collection.class, typeVariable(mergeMap, "T")), new ParameterizedTypeImpl(List.class, typeVariable(mergeMap, "T")), new ParameterizedTypeImpl(Iterable.class, typeVariable(mergeMap, "T"))), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(VertxConfiguration.class), Qualifiers.DEFAULT_QUALIFIERS));
        // The type set lists the wrapper class together with the interfaces and superclass it
        // carries, such as Number and Comparable of Long, so a lookup by any of them matches this
        // descriptor.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", Set.of(Serializable.class, Long.class, new ParameterizedTypeImpl(Comparable.class, Long.class), Constable.class, Number.class, ConstantDesc.class), configProperty(mergeMap)));
    }

    static void addRemovedBeans1(List removedBeans, Map mergeMap) {
        // Synthetic descriptors in this file pass null as the member string and the default
        // qualifier set.
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(LaunchConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", Set.of(new ParameterizedTypeImpl(Comparable.class, Character.class), Character.class, Serializable.class, Constable.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceBooleanConfigProperty()", Set.of(Boolean.class, new ParameterizedTypeImpl(Comparable.class, Boolean.class), Serializable.class, Constable.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(VirtualThreadsConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(DebugRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    static void addRemovedBeans2(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", Set.of(OptionalInt.class), configProperty(mergeMap)));
        // Unlike its neighbours, this descriptor's qualifier set holds the VirtualThreads literal
        // instead of the defaults.
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(Executor.class, ExecutorService.class), Set.of(VirtualThreads.Literal.INSTANCE)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(LogRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", Set.of(new ParameterizedTypeImpl(Comparable.class, Float.class), Float.class, Serializable.class, Constable.class, Number.class, ConstantDesc.class), configProperty(mergeMap)));
        // K and V are separate keys in the merge map, so this map type gets two distinct type
        // variables.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", Set.of(new ParameterizedTypeImpl(Map.class, typeVariable(mergeMap, "K"), typeVariable(mergeMap, "V"))), configProperty(mergeMap)));
    }

    static void addRemovedBeans3(List removedBeans, Map mergeMap) {
        // Single-type sets such as OptionalLong still go through Set.of and carry the shared
        // config-property qualifier set.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", Set.of(OptionalLong.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", Set.of(Serializable.class, Number.class, Byte.class, Constable.class, new ParameterizedTypeImpl(Comparable.class, Byte.class)), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(CommandLineRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(ApplicationConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(ThreadPoolConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    static void addRemovedBeans4(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(BuildAnalyticsConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        // The String descriptor also lists CharSequence and ConstantDesc among its types.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceStringConfigProperty()", Set.of(new ParameterizedTypeImpl(Comparable.class, String.class), Serializable.class, Constable.class, CharSequence.class, String.class, ConstantDesc.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(LogBuildTimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(BuilderConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(LiveReloadConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    static void addRemovedBeans5(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(ConsoleRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        // Kind.CLASS descriptors, like synthetic ones, have no member string.
        removedBeans.add(new RemovedBeanImpl(Kind.CLASS, null, Set.of(LaunchModeProducer.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(Executor.class, ScheduledExecutorService.class, ExecutorService.class), Qualifiers.DEFAULT_QUALIFIERS));
        // A producer method outside ConfigProducer, using default qualifiers rather than the
        // config-property set.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", Set.of(new ParameterizedTypeImpl(Comparable.class, LaunchMode.class), Serializable.class, new ParameterizedTypeImpl(Enum.class, LaunchMode.class), Constable.class, LaunchMode.class), Qualifiers.DEFAULT_QUALIFIERS));
        // Integer is listed with Number, Comparable of Integer and the constant interfaces,
        // mirroring the Long entry in helper 0.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getIntegerValue()", Set.of(new ParameterizedTypeImpl(Comparable.class, Integer.class), Serializable.class, Integer.class, Constable.class, Number.class, ConstantDesc.class), configProperty(mergeMap)));
    }

    static void addRemovedBeans6(List removedBeans, Map mergeMap) {
        // Optional of T reuses the same "T" variable as the collection types in helper 0.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigProperty()", Set.of(new ParameterizedTypeImpl(Optional.class, typeVariable(mergeMap, "T"))), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", Set.of(OptionalDouble.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.CLASS, null, Set.of(LoggerProducer.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(LocalesBuildTimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        // Describes ConfigProducer itself as a class bean, separate from the producer-method
        // descriptors that name its methods.
        removedBeans.add(new RemovedBeanImpl(Kind.CLASS, null, Set.of(ConfigProducer.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    static void addRemovedBeans7(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", Set.of(Serializable.class, Number.class, Constable.class, new ParameterizedTypeImpl(Comparable.class, Short.class), Short.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", Set.of(new ParameterizedTypeImpl(Comparable.class, Double.class), Serializable.class, Constable.class, Double.class, Number.class, ConstantDesc.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(ConfigConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(BannerRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        // The type is picocli's nested ParseResult class, with default qualifiers.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.quarkus.picocli.runtime.PicocliCommandLineProducer#picocliParseResult()", Set.of(CommandLine.ParseResult.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    static void addRemovedBeans8(List removedBeans, Map mergeMap) {
        // This producer uses default qualifiers, so a plain injection of any of these four config
        // types matches it rather than the config-property descriptors.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getConfig()", Set.of(SmallRyeConfig.class, io.smallrye.config.Config.class, org.eclipse.microprofile.config.Config.class, Serializable.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigProperty()", Set.of(new ParameterizedTypeImpl(Supplier.class, typeVariable(mergeMap, "T"))), configProperty(mergeMap)));
        // One class descriptor covers both the interface and the implementing class.
        removedBeans.add(new RemovedBeanImpl(Kind.CLASS, null, Set.of(RequestContextController.class, InjectableRequestContextController.class), Qualifiers.DEFAULT_QUALIFIERS));
        // This qualifier set is built here with a new LoggerName literal on each call rather than
        // taken from the merge map.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", Set.of(Serializable.class, Logger.class, BasicLogger.class), Set.of(new LoggerName.Literal(""))));
        // Lists both the SmallRye and the MicroProfile ConfigValue types under the shared
        // config-property qualifier set.
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", Set.of(io.smallrye.config.ConfigValue.class, org.eclipse.microprofile.config.ConfigValue.class), configProperty(mergeMap)));
    }

    /**
     * Holds only two entries, which brings the total built by the supplier to 47.
     */
    static void addRemovedBeans9(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(ShutdownConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", Set.of(Serializable.class, Logger.class, BasicLogger.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    // The type variable and the qualifier that many removed beans share are made once, in the shared map.
    private static Type typeVariable(Map mergeMap, String name) {
        // computeIfAbsent builds a TypeVariableImpl with Object as its bound on the first call for
        // a name and returns that object on every later call. The cast to Type holds only while no
        // type variable name equals the "@ConfigProperty" key, whose value is a Set.
        return (Type) mergeMap.computeIfAbsent(name, key -> new TypeVariableImpl(name, Object.class));
    }

    private static Set configProperty(Map mergeMap) {
        // The first call stores an immutable one-element set holding a new literal; later calls in
        // the same build return that set, so every config-property descriptor shares one set and
        // one literal.
        return (Set) mergeMap.computeIfAbsent("@ConfigProperty", key -> Set.of(new ConfigPropertyLiteral()));
    }

    /**
     * Extends AnnotationLiteral so an instance can stand in for a ConfigProperty annotation;
     * AnnotationLiteral bases equality and hash code on the member values, so it compares by the
     * two values returned below.
     */
    static final class ConfigPropertyLiteral extends AnnotationLiteral<ConfigProperty> implements ConfigProperty {

        public String name() {
            return "";
        }

        /**
         * Returns the UNCONFIGURED_VALUE constant declared on the ConfigProperty interface,
         * visible here because the class implements that interface.
         */
        public String defaultValue() {
            return UNCONFIGURED_VALUE;
        }
    }
}
