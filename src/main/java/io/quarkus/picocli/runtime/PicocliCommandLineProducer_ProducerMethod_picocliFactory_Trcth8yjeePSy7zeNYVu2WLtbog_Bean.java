/*
 * Exposes the picocli CommandLine.IFactory as a singleton produced by
 * PicocliCommandLineProducer.picocliFactory. create obtains the declaring instance from its
 * descriptor and calls the producer method. get(context) goes through the Singleton context, so
 * one factory is created on first use and then reused, including by the
 * DefaultPicocliCommandLineFactory descriptor that injects a CommandLine.IFactory.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.CreationalContextImpl;
import picocli.CommandLine;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton producer method PicocliCommandLineProducer#picocliFactory(): the factory that picocli makes its objects with.
 */
public class PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    private final Set types;

    public PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.types = Set.of(CommandLine.IFactory.class, Object.class);
    }

    public CommandLine.IFactory create(CreationalContext context) {
        // A separate parentless creational context keeps the declaring producer from being
        // recorded as a dependent of this factory.
        PicocliCommandLineProducer declaring = (PicocliCommandLineProducer) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        // picocliFactory takes no arguments, which is why this descriptor holds no inject
        // suppliers.
        return declaring.picocliFactory();
    }

    public Object get() {
        return this;
    }

    public CommandLine.IFactory get(CreationalContext context) {
        return (CommandLine.IFactory) Arc.container().getActiveContext(Singleton.class).get(this, context);
    }

    public String getIdentifier() {
        return "uu0bNbYha1vgt7EJ7dxTF2IHr8Q";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        // As a producer method it has a declaring bean, reported by getDeclaringBean below.
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "uu0bNbYha1vgt7EJ7dxTF2IHr8Q".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -273856583;
    }

}
