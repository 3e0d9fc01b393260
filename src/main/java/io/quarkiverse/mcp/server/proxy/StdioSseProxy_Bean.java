/*
 * Describes to the container how to build `StdioSseProxy` instances. The constructor loads the
 * proxy class by name through the thread's context class loader and builds the bean's types (that
 * class, `Object`, `Runnable`) and qualifiers (`TopCommand` and `Any`). `create` calls the
 * no-argument constructor, and `get(context)` then records the new object with its parent context
 * when it has dependents. Identity rests only on a fixed identifier string: `equals` accepts any
 * `InjectableBean` reporting the same identifier, and `hashCode` returns a constant.
 */
package io.quarkiverse.mcp.server.proxy;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.picocli.runtime.annotations.TopCommand_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class StdioSseProxy_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;

    public StdioSseProxy_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Passing `false` resolves the class without running its static initializers.
            Class proxyClass = Class.forName("io.quarkiverse.mcp.server.proxy.StdioSseProxy", false, classLoader);
            this.types = Set.of(proxyClass, Object.class, Runnable.class);
            this.qualifiers = Set.of(TopCommand_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
        } catch (Throwable thrown) {
            // A missing class or any other failure escapes unchanged, checked or not; the `throw`
            // only ends this path so the final fields count as assigned.
            throw rethrow(thrown);
        }
    }

    public StdioSseProxy create(CreationalContext context) {
        try {
            return new StdioSseProxy();
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are; checked ones are wrapped in
            // `CreationException`.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Supplies the bean descriptor itself, not a proxy instance.
     */
    public Object get() {
        return this;
    }

    public StdioSseProxy get(CreationalContext context) {
        StdioSseProxy proxy = this.create(context);
        // The cast requires a `CreationalContextImpl` here; any other context type fails with
        // `ClassCastException`.
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, proxy, context);
        }

        return proxy;
    }

    public String getIdentifier() {
        return "UeV8UjRTzp_gEiOY_60uZ9W5K8Y";
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return StdioSseProxy.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two descriptors are equal whenever their identifiers match, even if their classes differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            return "UeV8UjRTzp_gEiOY_60uZ9W5K8Y".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        return -1872206018;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it (checked exceptions included)
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to `T` is unchecked at runtime, so `x` is thrown exactly as received.
        throw (T) x;
    }
}
