/*
 * Produces a picocli CommandLine by calling picocliCommandLine on the PicocliCommandLineProducer
 * instance, with a PicocliCommandLineFactory taken from a second supplied descriptor. get runs
 * create on each call, so every request gets a new CommandLine. The result is linked to the
 * caller's context when that context reports dependent instances. isDefaultBean marks it as giving
 * way to any other CommandLine bean.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.CreationalContextImpl;
import picocli.CommandLine;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Dependent default producer method PicocliCommandLineProducer#picocliCommandLine: a new command line of the top command each time.
 */
public class PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;
    private final Set types;

    public PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Set.of(CommandLine.class, Object.class);
    }

    public CommandLine create(CreationalContext context) {
        // The declaring instance is fetched with a fresh, parentless creational context rather
        // than a child of context, so it is not recorded as a dependent of the CommandLine
        // produced here.
        PicocliCommandLineProducer declaring = (PicocliCommandLineProducer) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        // The factory, by contrast, is fetched with a child context, so any dependent objects it
        // brings are tied to this CommandLine's creation.
        PicocliCommandLineFactory param1 = (PicocliCommandLineFactory) ((InjectableBean) this.injectProviderSupplier1.get()).get(CreationalContextImpl.child(context));
        return declaring.picocliCommandLine(param1);
    }

    public Object get() {
        return this;
    }

    public CommandLine get(CreationalContext context) {
        CommandLine instance = this.create(context);
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
        }
        return instance;
    }

    public String getIdentifier() {
        return "YSGLiyBZfk0zbamrWaShtT_rXNg";
    }

    public Set getTypes() {
        return this.types;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    /**
     * Reports the same descriptor that create obtains the declaring instance from.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    /**
     * The bean class is the declaring producer class, not CommandLine.
     */
    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    public boolean isDefaultBean() {
        return true;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "YSGLiyBZfk0zbamrWaShtT_rXNg".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1591358469;
    }

}
