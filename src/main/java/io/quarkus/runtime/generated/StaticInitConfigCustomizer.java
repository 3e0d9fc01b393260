/*
 * Supplies the builder settings for the static-init configuration: a fixed table of default
 * property values, an empty runtime-value table, the type converters, a properties-location source
 * and five prebuilt mapping instances. Its first read of a SharedConfig field triggers
 * SharedConfig's one-time build, and the objects from that build are handed to every builder this
 * customizer sees.
 */
package io.quarkus.runtime.generated;

import static io.quarkus.runtime.configuration.ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * The customization hook is configBuilder; the helper methods it calls come from
 * AbstractConfigBuilder, and no state is kept between calls apart from the static maps.
 */
public final class StaticInitConfigCustomizer extends AbstractConfigBuilder
        implements SmallRyeConfigBuilderCustomizer {
    /**
     * The initial capacity of 14 leaves room for the 10 entries put below without a resize under
     * HashMap's default load factor of 0.75, since 14 rounds up to a table of 16, whose threshold is 12.
     */
    static Map defaults = new HashMap(14);

    static {
        // The quoted segment keeps a dotted logger name as a single map key, so
        // "io.netty.util.internal.PlatformDependent0" is not split into nested segments.
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with",
                "You have disabled TCCL checks");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        // The value is the string "0", not a number; it is converted when read.
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        // This single value holds three comma-separated entries.
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        // This fixes the default profile to "prod", the same profile SharedConfig passes to
        // withProfiles.
        defaults.put("quarkus.profile", "prod");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with",
                "Failed to load and parse hosts file");
    }

    /**
     * No entries are added in this class, so this map is passed empty.
     */
    static Map runtimeValues = new HashMap(1);

    @Override
    public void configBuilder(SmallRyeConfigBuilder builder) {
        // Default values come first, so any source registered on the builder can override them.
        withDefaultValues(builder, defaults);
        withRuntimeValues(builder, runtimeValues);
        // This is the first read of a SharedConfig static field, so the first call to
        // configBuilder runs SharedConfig's initialization and its full build; later calls reuse
        // the same converter objects.
        withConverter(builder, "java.net.InetSocketAddress", DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.charsetConverter);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.cidrAddressConverter);
        withConverter(builder, "java.net.InetAddress", DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.regexConverter);
        withConverter(builder, "java.nio.file.Path", DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.pathConverter);
        withConverter(builder, "java.time.Duration", DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.durationConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.memorySizeConverter);
        withConverter(builder, "java.util.Locale", DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.localeConverter);
        withConverter(builder, "java.time.ZoneId", DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.zoneIdConverter);
        withConverter(builder, "java.util.logging.Level", DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.levelConverter);
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", DEFAULT_QUARKUS_CONVERTER_PRIORITY,
                SharedConfig.inheritableLevelConverter);
        // A factory is registered instead of a source, so property files are located when the
        // builder builds.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // The mapping object built once in SharedConfig is registered together with its
        // class-and-prefix pair, so it does not need to be mapped again; the five lines here match
        // the five mappings SharedConfig builds.
        withMappingInstance(builder, SharedConfig.applicationConfigClass, SharedConfig.applicationConfigMapping);
        withMappingInstance(builder, SharedConfig.liveReloadConfigClass, SharedConfig.liveReloadConfigMapping);
        withMappingInstance(builder, SharedConfig.localesBuildTimeConfigClass, SharedConfig.localesBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.logBuildTimeConfigClass, SharedConfig.logBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.virtualThreadsConfigClass, SharedConfig.virtualThreadsConfigMapping);
    }
}
