/*
 * Starts the real application with one command-line argument and checks the container through its
 * public API. It covers which instances exist right after start, that each _Bean descriptor
 * resolves by its own types and yields an instance, and that the Vert.x, event loop, executor,
 * registry, picocli and argument beans return the objects doStart built. After stop it checks that
 * the application context is empty.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkiverse.mcp.server.proxy.StdioSseProxy;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.runtime.ConfigStaticInitValues;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.runtime.QuarkusApplication;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.value.registry.ValueRegistry;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw;
import io.netty.channel.EventLoopGroup;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.Test;
import picocli.CommandLine;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The container job, through the program's own start and stop.
 */
class ContainerTest {

    @Test
    void theContainerHoldsWorkingBeans() throws Exception {
        ApplicationImpl application = new ApplicationImpl();
        // The single argument comes back later as the CommandLineArguments bean.
        application.start(new String[] { "http://127.0.0.1:1/sse" });
        ArcContainer container = Arc.container();
        // Kept in a local so it can still be inspected after stop.
        InjectableContext applicationContext = container.getActiveContext(ApplicationScoped.class);
        try {
            // The observers of StartupEvent made the value registry and the static-init values exist.
            assertEquals(Set.of("ValueRegistry"), names(applicationContext.getState().getContextualInstances()));
            // ConfigStaticInitValues is expected among the singletons created during start.
            assertTrue(names(container.getActiveContext(Singleton.class).getState().getContextualInstances())
                    .contains("ConfigStaticInitValues"));
            // A plain Object payload works because the undeploy observer observes type Object with
            // the BeforeDestroyed APPLICATION qualifier.
            assertTrue(container.beanManager().resolveObserverMethods(new Object(), BeforeDestroyed.Literal.APPLICATION)
                    .stream().anyMatch(VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw.class::isInstance));

            // Keeps only descriptors whose class name ends in _Bean. Observers and beans of other
            // classes are left out.
            List<InjectableBean<?>> beans = container.beanManager().getBeans(Object.class, Any.Literal.INSTANCE).stream()
                    .<InjectableBean<?>>map(bean -> (InjectableBean<?>) bean).filter(bean -> bean.getClass().getName().endsWith("_Bean")).toList();
            // Adding or removing a bean class ending in _Bean changes this count.
            assertEquals(21, beans.size());
            for (InjectableBean<?> bean : beans) {
                Annotation[] qualifiers = bean.getQualifiers().toArray(new Annotation[0]);
                for (Type type : bean.getTypes()) {
                    // Each declared type, together with the bean's own qualifiers, must resolve
                    // back to the same bean. A types set listing a class the bean cannot serve
                    // would fail here.
                    assertTrue(container.beanManager().getBeans(type, qualifiers).contains(bean), bean + " as " + type);
                }
                // Requesting every bean creates the application-scoped instances that did not
                // exist yet, which is why the count below exceeds the one found at start.
                assertNotNull(container.instance(bean).get(), bean.getIdentifier());
            }
            // Five instances after every bean was requested, against one right after start.
            assertEquals(5, applicationContext.getState().getContextualInstances().size());
            assertSame(container.instance(ManagedExecutor.class).get(), container.instance(ManagedExecutor.class).get());

            Vertx vertx = container.instance(Vertx.class).get();
            vertx.eventBus().consumer("ping", message -> message.reply("pong " + message.body()));
            // The consumer prefixes the body, so sending 1 must come back as "pong 1" within 10
            // seconds.
            assertEquals("pong 1", vertx.eventBus().request("ping", 1).toCompletionStage().toCompletableFuture()
                    .get(10, TimeUnit.SECONDS).body());
            assertSame(vertx, container.instance(io.vertx.mutiny.core.Vertx.class).get().getDelegate());
            // The MainEventLoopGroup qualifier maps to getEventLoopGroup and BossEventLoopGroup to
            // getAcceptorEventLoopGroup, the same pairing as the suppliers in doStart.
            assertSame(((VertxInternal) vertx).getEventLoopGroup(),
                    container.select(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get());
            assertSame(((VertxInternal) vertx).getAcceptorEventLoopGroup(),
                    container.select(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get());
            // Proves the executor actually runs tasks, not only that it resolves.
            assertEquals(7, container.instance(ManagedExecutor.class).get().supplyAsync(() -> 7).get(10, TimeUnit.SECONDS));
            assertSame(application.getValueRegistry(), container.instance(ValueRegistry.class).get());
            assertInstanceOf(StdioSseProxy.class, container.instance(CommandLine.class).get().getCommand());
            assertNotNull(container.instance(QuarkusApplication.class).get());
            // Arrays compare by identity, so both sides are turned into lists to compare their
            // elements.
            assertEquals(List.of("http://127.0.0.1:1/sse"), List.of(container.select(String[].class,
                    new AnnotationLiteral<CommandLineArguments>() {}).get()));
        } finally {
            // Stopping in finally closes Vert.x and the executor even when an assertion fails.
            application.stop();
        }
        // The container shutdown during stop destroyed every application-scoped instance.
        assertTrue(applicationContext.getState().getContextualInstances().isEmpty());
    }

    static Set<String> names(Map<InjectableBean<?>, Object> instances) {
        // Set.copyOf drops repeats, so two instances whose beans share one bean class count as one
        // name.
        return Set.copyOf(instances.keySet().stream().map(bean -> bean.getBeanClass().getSimpleName()).toList());
    }
}
