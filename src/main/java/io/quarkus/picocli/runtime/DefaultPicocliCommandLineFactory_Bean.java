/*
 * Describes an application-scoped DefaultPicocliCommandLineFactory bean. create resolves two
 * dependencies through other descriptors, the PicocliConfiguration and the CommandLine.IFactory.
 * It then passes them to the constructor along with the result of selecting every bean qualified
 * @TopCommand. get(context) goes through the ApplicationScoped context, which runs create on first
 * use.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.picocli.runtime.annotations.TopCommand_ArcAnnotationLiteral;
import picocli.CommandLine;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Application-scoped bean descriptor of DefaultPicocliCommandLineFactory, slot 4: it gets the @TopCommand beans, the picocli config and the factory.
 */
public class DefaultPicocliCommandLineFactory_Bean implements InjectableBean, Supplier {

    /**
     * Must yield the PicocliConfiguration descriptor; create casts its result to InjectableBean
     * and the instance to PicocliConfiguration.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Must yield the CommandLine.IFactory descriptor, cast the same way.
     */
    private final Supplier injectProviderSupplier2;
    private final Set types;

    public DefaultPicocliCommandLineFactory_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        // Listing PicocliCommandLineFactory lets injection points typed by the interface resolve
        // to this implementation.
        this.types = Set.of(DefaultPicocliCommandLineFactory.class, PicocliCommandLineFactory.class, Object.class);
    }

    public DefaultPicocliCommandLineFactory create(CreationalContext context) {
        // Each dependency gets a child of context, so any dependent objects it builds are tracked
        // under this bean's creation; the configuration is fetched first, matching the
        // constructor's parameter order.
        PicocliConfiguration param1 = (PicocliConfiguration) ((InjectableBean) this.injectProviderSupplier1.get()).get(CreationalContextImpl.child(context));
        CommandLine.IFactory param2 = (CommandLine.IFactory) ((InjectableBean) this.injectProviderSupplier2.get()).get(CreationalContextImpl.child(context));
        // select returns a lookup object rather than a resolved bean, so which @TopCommand class
        // is used is decided when the factory queries it.
        return new DefaultPicocliCommandLineFactory(Arc.container().select(Object.class, TopCommand_ArcAnnotationLiteral.INSTANCE), param1, param2);
    }

    public Object get() {
        return this;
    }

    public DefaultPicocliCommandLineFactory get(CreationalContext context) {
        return (DefaultPicocliCommandLineFactory) Arc.container().getActiveContext(ApplicationScoped.class).get(this, context);
    }

    public String getIdentifier() {
        return "jBBdr-TWsCftj7PB-J_gb7jITh8";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DefaultPicocliCommandLineFactory.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "jBBdr-TWsCftj7PB-J_gb7jITh8".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -225421674;
    }

}
