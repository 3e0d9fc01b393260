/*
 * Builds one SmallRyeConfig during class initialization and keeps the resulting mapping objects in
 * static fields so that other config builders can reuse them without building them again. The
 * static fields run in textual order: the converter instances and the name-and-prefix pairs come
 * first, then the block that loads classes by name, and then the block that registers converters
 * and five mappings on a fresh builder, builds it and reads each mapping back.
 * StaticInitConfigCustomizer reads these fields directly and registers the same converters and
 * mapping instances on its own builder. Reading any of these static fields for the first time runs
 * all of this once.
 */
package io.quarkus.runtime.generated;

import static io.quarkus.runtime.configuration.ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY;

import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.InheritableLevelConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Never instantiated here; it serves only as a holder of static state, and the JVM initializes it
 * on first access to one of its non-constant static fields.
 */
public abstract class SharedConfig extends AbstractConfigBuilder {
    /**
     * These converter instances are shared: the same objects are registered on this class's
     * builder and on every builder passed to StaticInitConfigCustomizer.configBuilder.
     */
    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();
    static Converter charsetConverter = new CharsetConverter();
    static Converter cidrAddressConverter = new CidrAddressConverter();
    static Converter inetAddressConverter = new InetAddressConverter();
    static Converter regexConverter = new RegexConverter();
    static Converter pathConverter = new PathConverter();
    static Converter durationConverter = new DurationConverter();
    static Converter memorySizeConverter = new MemorySizeConverter();
    static Converter localeConverter = new LocaleConverter();
    static Converter zoneIdConverter = new ZoneIdConverter();
    static Converter levelConverter = new LevelConverter();
    static Converter inheritableLevelConverter = new InheritableLevelConverter();

    /**
     * Each pair joins a fully qualified interface name, given as a string rather than a class
     * literal, with its property prefix; several interfaces share a prefix, for example "quarkus"
     * and "quarkus.log".
     */
    static ConfigMappings.ConfigClass picocliConfigClass = configClass("io.quarkus.picocli.runtime.PicocliConfiguration", "quarkus.picocli");
    static ConfigMappings.ConfigClass applicationConfigClass = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");
    static ConfigMappings.ConfigClass liveReloadConfigClass = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
    static ConfigMappings.ConfigClass localesBuildTimeConfigClass = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
    static ConfigMappings.ConfigClass logBuildTimeConfigClass = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
    static ConfigMappings.ConfigClass virtualThreadsConfigClass = configClass("io.quarkus.virtual.threads.VirtualThreadsConfig", "quarkus.virtual-threads");
    static ConfigMappings.ConfigClass bannerRuntimeConfigClass = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
    static ConfigMappings.ConfigClass configConfigClass = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");
    static ConfigMappings.ConfigClass launchConfigClass = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");
    static ConfigMappings.ConfigClass threadPoolConfigClass = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
    static ConfigMappings.ConfigClass consoleRuntimeConfigClass = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
    static ConfigMappings.ConfigClass initRuntimeConfigClass = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
    static ConfigMappings.ConfigClass logRuntimeConfigClass = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
    static ConfigMappings.ConfigClass shutdownConfigClass = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
    static ConfigMappings.ConfigClass vertxConfigClass = configClass("io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");

    static {
        // Covers each root interface and also nested member interfaces by binary name, such as
        // LogRuntimeConfig$FileConfig$RotationConfig. This block runs after every field
        // initializer above and before the building block below.
        ensureLoaded("io.quarkus.picocli.runtime.PicocliConfiguration");
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
        ensureLoaded("io.quarkus.virtual.threads.VirtualThreadsConfig");
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.ClusterConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.EventBusConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.JksConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PfxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration");
    }

    /**
     * These mapping fields have no initializer, so they stay null until the block below assigns
     * them. An initializer placed after that block would run later in textual order and overwrite
     * the built instance.
     */
    static ApplicationConfig applicationConfigMapping;

    static LiveReloadConfig liveReloadConfigMapping;

    static LocalesBuildTimeConfig localesBuildTimeConfigMapping;

    static LogBuildTimeConfig logBuildTimeConfigMapping;

    static VirtualThreadsConfig virtualThreadsConfigMapping;

    // Builds the shared config once and keeps the mapping instances for reuse by the customizers
    static {
        // This builder is local to the block: once built, only the five mapping objects are kept
        // in fields.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        withSharedBuilder(builder);
        // Converters are keyed by target type name, and all of them use the same default Quarkus
        // priority. The customizer repeats this exact list, so a type added here needs a matching
        // line there.
        withConverter(builder, "java.net.InetSocketAddress", DEFAULT_QUARKUS_CONVERTER_PRIORITY, inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", DEFAULT_QUARKUS_CONVERTER_PRIORITY, charsetConverter);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", DEFAULT_QUARKUS_CONVERTER_PRIORITY, cidrAddressConverter);
        withConverter(builder, "java.net.InetAddress", DEFAULT_QUARKUS_CONVERTER_PRIORITY, inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", DEFAULT_QUARKUS_CONVERTER_PRIORITY, regexConverter);
        withConverter(builder, "java.nio.file.Path", DEFAULT_QUARKUS_CONVERTER_PRIORITY, pathConverter);
        withConverter(builder, "java.time.Duration", DEFAULT_QUARKUS_CONVERTER_PRIORITY, durationConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", DEFAULT_QUARKUS_CONVERTER_PRIORITY, memorySizeConverter);
        withConverter(builder, "java.util.Locale", DEFAULT_QUARKUS_CONVERTER_PRIORITY, localeConverter);
        withConverter(builder, "java.time.ZoneId", DEFAULT_QUARKUS_CONVERTER_PRIORITY, zoneIdConverter);
        withConverter(builder, "java.util.logging.Level", DEFAULT_QUARKUS_CONVERTER_PRIORITY, levelConverter);
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", DEFAULT_QUARKUS_CONVERTER_PRIORITY, inheritableLevelConverter);
        // Only these five interfaces are registered as mappings here, and each one is read back
        // after the build with the same prefix as its configClass field.
        withMapping(builder, applicationConfigClass);
        withMapping(builder, liveReloadConfigClass);
        withMapping(builder, localesBuildTimeConfigClass);
        withMapping(builder, logBuildTimeConfigClass);
        withMapping(builder, virtualThreadsConfigClass);
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        // The only active profile is "prod", matching the quarkus.profile default that
        // StaticInitConfigCustomizer puts into its defaults map.
        List profiles = new ArrayList();
        profiles.add("prod");
        withProfiles(builder, profiles);
        // Because this runs inside a static initializer, the build happens once per loading of
        // this class, and every later reader sees the same mapping objects.
        SmallRyeConfig microProfileConfig = builder.build();
        // The prefix must repeat the one in applicationConfigClass; changing one of them means
        // changing the other.
        applicationConfigMapping = microProfileConfig.getConfigMapping(ApplicationConfig.class,
                "quarkus.application");
        liveReloadConfigMapping = microProfileConfig.getConfigMapping(LiveReloadConfig.class,
                "quarkus.live-reload");
        // LocalesBuildTimeConfig sits at the root prefix "quarkus", so its properties are read
        // directly under that prefix.
        localesBuildTimeConfigMapping = microProfileConfig.getConfigMapping(LocalesBuildTimeConfig.class,
                "quarkus");
        logBuildTimeConfigMapping = microProfileConfig.getConfigMapping(LogBuildTimeConfig.class,
                "quarkus.log");
        // This is the last assignment, so once class initialization completes, all five mapping
        // fields are non-null.
        virtualThreadsConfigMapping = microProfileConfig.getConfigMapping(VirtualThreadsConfig.class,
                "quarkus.virtual-threads");
    }
}
