/*
 * Describes to the Arc container a singleton EventLoopGroup bean that is built elsewhere. create
 * looks up a function in ArcRecorder.syntheticBeanProviders under the bean's identifier and
 * applies it. get(context) defers to the Singleton context, which calls create on first use and
 * afterwards returns the instance it keeps. The same identifier string links the descriptor, its
 * provider entry and its equality.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.MainEventLoopGroup;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.inject.Singleton;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic singleton bean: the event loop group of the program's Vert.x, qualified @MainEventLoopGroup.
 */
public class EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;

    public EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean() {
        this.types = Set.of(EventLoopGroup.class, Object.class);
        // Because @MainEventLoopGroup is in this set, only injection points carrying that
        // qualifier, or @Any, resolve to this bean rather than to another EventLoopGroup bean.
        this.qualifiers = Set.of(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE);
    }

    public EventLoopGroup create(CreationalContext context) {
        // If no function is registered under this key, provider is null and the apply call below
        // throws NullPointerException.
        Function provider = (Function) ArcRecorder.syntheticBeanProviders.get("a3b9G5N0ykJYNK_I4Ykk8EyknTI");
        return (EventLoopGroup) provider.apply(new SyntheticCreationalContextImpl(context, Map.of(), Map.of()));
    }

    /**
     * Returning the descriptor itself lets it act as a Supplier of InjectableBean, which is the
     * form the other descriptors here expect from their suppliers.
     */
    public Object get() {
        return this;
    }

    public EventLoopGroup get(CreationalContext context) {
        return (EventLoopGroup) Arc.container().getActiveContext(Singleton.class).get(this, context);
    }

    public String getIdentifier() {
        return "a3b9G5N0ykJYNK_I4Ykk8EyknTI";
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return EventLoopGroup.class;
    }

    public boolean equals(Object other) {
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
        return other instanceof InjectableBean && "a3b9G5N0ykJYNK_I4Ykk8EyknTI".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 2052515966;
    }

}
