/*
 * Builds the PicocliRunner, the QuarkusApplication class that Main passes to Quarkus.run. create
 * obtains a CommandLine from the supplied descriptor with a child creational context. It then
 * passes that CommandLine to the constructor with an Event narrowed to CommandLine.ParseResult.
 * get(context) creates a new runner on each call.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.QuarkusApplication;
import picocli.CommandLine;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent-scoped bean descriptor of the program's QuarkusApplication: it runs the command line it is given.
 */
public class PicocliRunner_Bean implements InjectableBean, Supplier {

    private final Supplier injectProviderSupplier1;
    private final Set types;

    public PicocliRunner_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Including QuarkusApplication lets lookups by that interface resolve to this bean.
        this.types = Set.of(PicocliRunner.class, QuarkusApplication.class, Object.class);
    }

    public PicocliRunner create(CreationalContext context) {
        // The child context ties whatever dependent objects the CommandLine brings to this
        // runner's creation.
        CommandLine param1 = (CommandLine) ((InjectableBean) this.injectProviderSupplier1.get()).get(CreationalContextImpl.child(context));
        // The event is narrowed to CommandLine.ParseResult, so whatever the runner fires through
        // it reaches observers of that type.
        return new PicocliRunner(param1, Arc.container().beanManager().getEvent().select(CommandLine.ParseResult.class));
    }

    public Object get() {
        return this;
    }

    public PicocliRunner get(CreationalContext context) {
        PicocliRunner instance = this.create(context);
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
        }
        return instance;
    }

    public String getIdentifier() {
        return "KoSorlWEfMnsQG-rPOFi1g8F84M";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return PicocliRunner.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "KoSorlWEfMnsQG-rPOFi1g8F84M".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1727710468;
    }

}
