package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.Map;

/**
 * Adds the program's fixed build-time values as one config source, above every other source.
 */
public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {

    @Override
    public SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder) {
        Map values = Map.of("quarkus.application.name", "stdio-sse-proxy", "quarkus.application.version", "1.0.0-SNAPSHOT");
        // Ordinal Integer.MAX_VALUE makes these two values override any other source that defines
        // the same names.
        return builder.withSources(new PropertiesConfigSource(values, "BuildTime RunTime Fixed", Integer.MAX_VALUE));
    }
}
