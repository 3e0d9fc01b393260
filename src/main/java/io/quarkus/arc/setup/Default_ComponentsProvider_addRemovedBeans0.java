package io.quarkus.arc.setup;

import io.quarkus.arc.InjectableBean.Kind;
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

import jakarta.enterprise.context.control.RequestContextController;
import jakarta.enterprise.util.AnnotationLiteral;

import java.io.Serializable;
import java.lang.constant.Constable;
import java.lang.constant.ConstantDesc;
import java.lang.reflect.Type;
import java.util.Collection;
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

public final class Default_ComponentsProvider_addRemovedBeans0 {

    static void addRemovedBeans0(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(InitRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", Set.of(new ParameterizedTypeImpl(Collection.class, typeVariable(mergeMap, "T")), new ParameterizedTypeImpl(Iterable.class, typeVariable(mergeMap, "T")), new ParameterizedTypeImpl(Set.class, typeVariable(mergeMap, "T"))), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", Set.of(new ParameterizedTypeImpl(Collection.class, typeVariable(mergeMap, "T")), new ParameterizedTypeImpl(List.class, typeVariable(mergeMap, "T")), new ParameterizedTypeImpl(Iterable.class, typeVariable(mergeMap, "T"))), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(VertxConfiguration.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", Set.of(Serializable.class, Long.class, new ParameterizedTypeImpl(Comparable.class, Long.class), Constable.class, Number.class, ConstantDesc.class), configProperty(mergeMap)));
    }

    static void addRemovedBeans1(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(LaunchConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", Set.of(new ParameterizedTypeImpl(Comparable.class, Character.class), Character.class, Serializable.class, Constable.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceBooleanConfigProperty()", Set.of(Boolean.class, new ParameterizedTypeImpl(Comparable.class, Boolean.class), Serializable.class, Constable.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(VirtualThreadsConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(DebugRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    static void addRemovedBeans2(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", Set.of(OptionalInt.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(Executor.class, ExecutorService.class), Set.of(VirtualThreads.Literal.INSTANCE)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(LogRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", Set.of(new ParameterizedTypeImpl(Comparable.class, Float.class), Float.class, Serializable.class, Constable.class, Number.class, ConstantDesc.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", Set.of(new ParameterizedTypeImpl(Map.class, typeVariable(mergeMap, "K"), typeVariable(mergeMap, "V"))), configProperty(mergeMap)));
    }

    static void addRemovedBeans3(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", Set.of(OptionalLong.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", Set.of(Serializable.class, Number.class, Byte.class, Constable.class, new ParameterizedTypeImpl(Comparable.class, Byte.class)), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(CommandLineRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(ApplicationConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(ThreadPoolConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    static void addRemovedBeans4(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(BuildAnalyticsConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceStringConfigProperty()", Set.of(new ParameterizedTypeImpl(Comparable.class, String.class), Serializable.class, Constable.class, CharSequence.class, String.class, ConstantDesc.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(LogBuildTimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(BuilderConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(LiveReloadConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    static void addRemovedBeans5(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(ConsoleRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.CLASS, null, Set.of(LaunchModeProducer.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(Executor.class, ScheduledExecutorService.class, ExecutorService.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", Set.of(new ParameterizedTypeImpl(Comparable.class, LaunchMode.class), Serializable.class, new ParameterizedTypeImpl(Enum.class, LaunchMode.class), Constable.class, LaunchMode.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getIntegerValue()", Set.of(new ParameterizedTypeImpl(Comparable.class, Integer.class), Serializable.class, Integer.class, Constable.class, Number.class, ConstantDesc.class), configProperty(mergeMap)));
    }

    static void addRemovedBeans6(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigProperty()", Set.of(new ParameterizedTypeImpl(Optional.class, typeVariable(mergeMap, "T"))), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", Set.of(OptionalDouble.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.CLASS, null, Set.of(LoggerProducer.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(LocalesBuildTimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.CLASS, null, Set.of(ConfigProducer.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    static void addRemovedBeans7(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", Set.of(Serializable.class, Number.class, Constable.class, new ParameterizedTypeImpl(Comparable.class, Short.class), Short.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", Set.of(new ParameterizedTypeImpl(Comparable.class, Double.class), Serializable.class, Constable.class, Double.class, Number.class, ConstantDesc.class), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(ConfigConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(BannerRuntimeConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.quarkus.picocli.runtime.PicocliCommandLineProducer#picocliParseResult()", Set.of(CommandLine.ParseResult.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    static void addRemovedBeans8(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getConfig()", Set.of(SmallRyeConfig.class, io.smallrye.config.Config.class, org.eclipse.microprofile.config.Config.class, Serializable.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigProperty()", Set.of(new ParameterizedTypeImpl(Supplier.class, typeVariable(mergeMap, "T"))), configProperty(mergeMap)));
        removedBeans.add(new RemovedBeanImpl(Kind.CLASS, null, Set.of(RequestContextController.class, InjectableRequestContextController.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", Set.of(Serializable.class, Logger.class, BasicLogger.class), Set.of(new LoggerName.Literal(""))));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", Set.of(io.smallrye.config.ConfigValue.class, org.eclipse.microprofile.config.ConfigValue.class), configProperty(mergeMap)));
    }

    static void addRemovedBeans9(List removedBeans, Map mergeMap) {
        removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, Set.of(ShutdownConfig.class), Qualifiers.DEFAULT_QUALIFIERS));
        removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", Set.of(Serializable.class, Logger.class, BasicLogger.class), Qualifiers.DEFAULT_QUALIFIERS));
    }

    // The type variable and the qualifier that many removed beans share are made once, in the shared map.
    private static Type typeVariable(Map mergeMap, String name) {
        return (Type) mergeMap.computeIfAbsent(name, key -> new TypeVariableImpl(name, Object.class));
    }

    private static Set configProperty(Map mergeMap) {
        return (Set) mergeMap.computeIfAbsent("@ConfigProperty", key -> Set.of(new ConfigPropertyLiteral()));
    }

    static final class ConfigPropertyLiteral extends AnnotationLiteral<ConfigProperty> implements ConfigProperty {

        public String name() {
            return "";
        }

        public String defaultValue() {
            return UNCONFIGURED_VALUE;
        }
    }
}
