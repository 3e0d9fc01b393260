/*
 * Bean descriptor for the getAllThreadContext producer method on
 * SmallRyeContextPropagationProvider. get(context) asks the singleton context, which calls create
 * the first time and then keeps returning that SmallRyeThreadContext. create obtains a provider
 * through the declaring bean's descriptor and calls the producer method on it.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.context.SmallRyeThreadContext;
import org.eclipse.microprofile.context.ThreadContext;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton default producer method SmallRyeContextPropagationProvider#getAllThreadContext().
 */
public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_CXanFCUDqo_iyJu37z8mE6Hx6SE_Bean implements InjectableBean, Supplier {

    /**
     * Supplies the declaring bean's descriptor; create and getDeclaringBean read it on every call.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_CXanFCUDqo_iyJu37z8mE6Hx6SE_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.types = Set.of(SmallRyeThreadContext.class, ThreadContext.class, Object.class);
    }

    public SmallRyeThreadContext create(CreationalContext context) {
        // The declaring instance is fetched with a fresh root context, not a child of context, so
        // the produced singleton does not own it.
        SmallRyeContextPropagationProvider declaring = (SmallRyeContextPropagationProvider) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        return declaring.getAllThreadContext();
    }

    public Object get() {
        return this;
    }

    public SmallRyeThreadContext get(CreationalContext context) {
        return (SmallRyeThreadContext) Arc.container().getActiveContext(Singleton.class).get(this, context);
    }

    public String getIdentifier() {
        return "hh-DombErEfoFS8YN4k9lXl8TK4";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }

    /**
     * As a default bean it is used only when no other bean offers the same type and qualifiers,
     * for example another ThreadContext bean.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "hh-DombErEfoFS8YN4k9lXl8TK4".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 383787599;
    }

}
