/*
 * Starts and stops the program as a Quarkus Application. doStart sends logging to stderr and
 * installs the global config. It creates one Vert.x and one managed executor, registers suppliers
 * that the synthetic bean classes look up by identifier, then starts the ArC container and fires
 * the lifecycle events. The startupContext field links the two halves: doStart adds shutdown tasks
 * to its ShutdownContext, and closing it in doStop runs them.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.picocli.runtime.PicocliConfiguration;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.configuration.StaticInitConfigBuilder;
import io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSourceBuilder;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;
import org.jboss.logmanager.formatters.PatternFormatter;
import org.jboss.logmanager.handlers.ConsoleHandler;

import java.util.Map;
import java.util.function.Function;
import java.util.logging.Handler;
import java.util.logging.Level;

/**
 * The program's application: it builds the config, hands the synthetic beans their runtime values, starts the
 * container and fires StartupEvent; stopping shuts the container down and closes Vert.x.
 */
public class ApplicationImpl extends Application {

    private final StartupContext startupContext = new StartupContext();

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // stdout carries only the MCP server's messages, so every log line goes to stderr.
        ConsoleHandler handler = new ConsoleHandler(ConsoleHandler.Target.SYSTEM_ERR,
                new PatternFormatter("%d{HH:mm:ss,SSS} %-5p [%c{3.}] %s%e%n"));
        // Only INFO and above pass this handler, so FINE and DEBUG records are dropped.
        handler.setLevel(Level.INFO);
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { handler });
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder().withMapping(PicocliConfiguration.class)
                .withCustomizers(new StaticInitConfigBuilder(), new StaticInitConfigCustomizer());
        // Installed before the container starts below, so beans created during start see the
        // PicocliConfiguration mapping and the fixed name and version source, whose ordinal
        // Integer.MAX_VALUE outranks the other sources.
        QuarkusConfigFactory.setConfig(new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder).build());

        ShutdownContext shutdown = (ShutdownContext) startupContext.getValue(ShutdownContext.class.getName());
        // The cast exposes the two event loop groups handed to the container below.
        VertxInternal vertx = (VertxInternal) Vertx.vertx();
        SmallRyeManagedExecutor executor = SmallRyeManagedExecutor.builder().build();
        // Last tasks run after the ordinary shutdown tasks, so Vert.x and the executor outlive the
        // teardown of the beans that use them.
        shutdown.addLastShutdownTask(vertx::close);
        shutdown.addLastShutdownTask(executor::shutdownNow);
        ArcRecorder recorder = new ArcRecorder();
        // Each key must equal the getIdentifier of a synthetic bean, whose create fetches its
        // Function from ArcRecorder.syntheticBeanProviders by that key. Every Function ignores its
        // context and returns an object built here, so every lookup of the arguments gets the same
        // args array. Map.of throws on a duplicate or null key. This must run before
        // handleLifecycleEvents, whose StartupEvent observer already requests the value registry.
        recorder.initStaticSupplierBeans(Map.of(
                "Wa8BliJmZ6bLsHmwm1PhPoNydzE", (Function) context -> vertx,
                "a3b9G5N0ykJYNK_I4Ykk8EyknTI", (Function) context -> vertx.getEventLoopGroup(),
                "kvHDo4zTYet60nqf5jJO26V0iuE", (Function) context -> vertx.getAcceptorEventLoopGroup(),
                "GmZEhoO7TWfgjaVOAj3fHO9IsnA", (Function) context -> executor,
                "Vjm2hphPTUShgv9MdpQ7IxocVcI", (Function) context -> getValueRegistry(),
                "nGQSPoU0mrMYWLu586fbJU5BNwI", (Function) context -> args), Map.of());
        try {
            recorder.initContainer(shutdown, null, false, false);
        } catch (Exception e) {
            // A checked failure while starting the container becomes unchecked, so start ends with
            // an exception and no lifecycle events are fired.
            throw new IllegalStateException(e);
        }
        recorder.handleLifecycleEvents(shutdown, LaunchMode.NORMAL, false);
    }

    @Override
    protected void doStop() {
        // Runs the tasks registered on the ShutdownContext, including the Vert.x close and
        // executor shutdownNow added in doStart.
        startupContext.close();
    }

    @Override
    public String getName() {
        // Same value as quarkus.application.name in BuildTimeRunTimeFixedConfigSourceBuilder.
        return "stdio-sse-proxy";
    }
}
