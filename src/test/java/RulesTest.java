/*
 * Exercises generated Quarkus classes directly, without starting an application. The
 * application-scoped ContextInstances class keeps one handle slot per known bean identifier and
 * rejects identifiers it has no slot for. The static-init config builder and customizer supply
 * defaults and converters. Each test makes its own objects, so the only shared state is the pair
 * of system properties that the config test sets and then clears.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.impl.ContextInstanceHandleImpl;
import io.quarkus.runtime.configuration.StaticInitConfigBuilder;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The rules that the jobs rest on: the application-scoped context instances and the static-init configuration.
 */
class RulesTest {

    /**
     * These identifiers have slots, unlike the one used in anUnknownIdentifierThrows. They are
     * used only as opaque keys.
     */
    static final String VERTX_PRODUCER = "0wi88W9XZ3x1f4JVI9ZRjPmtA1I";
    static final String MANAGED_EXECUTOR = "GmZEhoO7TWfgjaVOAj3fHO9IsnA";

    static ContextInstanceHandle handle() {
        // Each call wraps a new Object, so two handles are never equal. The null arguments are
        // enough for tests that only store and fetch handles.
        return new ContextInstanceHandleImpl(null, new Object(), null);
    }

    @Test
    void eachSlotIsMadeOnceWhenManyThreadsAsk() throws Exception {
        Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances instances = new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
        AtomicInteger made = new AtomicInteger();
        // The same callable appears 16 times. Each copy asks for the same slot, and the shared
        // counter records how often the supplier actually ran.
        List<Callable<ContextInstanceHandle>> calls = Collections.nCopies(16, () -> instances.computeIfAbsent(VERTX_PRODUCER, () -> {
            made.incrementAndGet();
            return handle();
        }));
        // Eight threads for 16 calls make the calls overlap. invokeAll returns only when all of
        // them are done.
        ExecutorService pool = Executors.newFixedThreadPool(8);
        try {
            List<ContextInstanceHandle> handles = new ArrayList<>();
            for (Future<ContextInstanceHandle> future : pool.invokeAll(calls)) {
                handles.add(future.get());
            }
            // The supplier ran once, all 16 callers got one and the same handle, and that handle
            // is the one stored in the slot.
            assertEquals(1, made.get());
            assertEquals(1, Set.copyOf(handles).size());
            assertSame(handles.get(0), instances.getIfPresent(VERTX_PRODUCER));
        } finally {
            // Shutting down in finally stops the pool's threads from outliving a failed assertion.
            pool.shutdown();
        }
    }

    @Test
    void removeAndRemoveEachEmptyTheSlots() {
        Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances instances = new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
        ContextInstanceHandle producer = instances.computeIfAbsent(VERTX_PRODUCER, RulesTest::handle);
        ContextInstanceHandle executor = instances.computeIfAbsent(MANAGED_EXECUTOR, RulesTest::handle);
        // The handles are compared as a Set, so the order in which getAllPresent returns them does
        // not matter.
        assertEquals(Set.of(producer, executor), instances.getAllPresent());
        assertSame(producer, instances.remove(VERTX_PRODUCER));
        // A second remove on a slot that is already empty returns null instead of throwing.
        assertNull(instances.remove(VERTX_PRODUCER));
        assertNull(instances.getIfPresent(VERTX_PRODUCER));
        List<Object> taken = new ArrayList<>();
        // removeEach hands every remaining handle to the consumer and empties its slot. Only the
        // executor handle is left at this point, so the list holds just that one.
        instances.removeEach(taken::add);
        assertEquals(List.of(executor), taken);
        assertTrue(instances.getAllPresent().isEmpty());
    }

    @Test
    void anUnknownIdentifierThrows() {
        Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances instances = new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
        // The identifier of the dependent StdioSseProxy bean has no slot.
        String proxy = "UeV8UjRTzp_gEiOY_60uZ9W5K8Y";
        // All three operations reject an identifier without a slot in the same way.
        assertThrows(IllegalArgumentException.class, () -> instances.computeIfAbsent(proxy, RulesTest::handle));
        assertThrows(IllegalArgumentException.class, () -> instances.getIfPresent(proxy));
        assertThrows(IllegalArgumentException.class, () -> instances.remove(proxy));
    }

    @Test
    void staticInitConfigHasDefaultsOverridesAndConverters() {
        // The properties are set before the config is built so that it can see them, and cleared
        // in finally so later tests do not.
        System.setProperty("quarkus.log.console.darken", "3");
        System.setProperty("rules-test.timeout", "5s");
        try {
            SmallRyeConfig config = new SmallRyeConfigBuilder()
                    .withCustomizers(new StaticInitConfigBuilder(), new StaticInitConfigCustomizer()).build();
            // This test sets neither the profile nor this log level, so the asserted values come
            // from the other config sources in the built config.
            assertEquals("prod", config.getRawValue("quarkus.profile"));
            assertEquals("ERROR", config.getRawValue("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level"));
            assertEquals(3, config.getValue("quarkus.log.console.darken", Integer.class));
            // The text "5s" is converted to a Duration of five seconds, and "3" above is converted
            // to an Integer.
            assertEquals(Duration.ofSeconds(5), config.getValue("rules-test.timeout", Duration.class));
        } finally {
            System.clearProperty("quarkus.log.console.darken");
            System.clearProperty("rules-test.timeout");
        }
    }
}
