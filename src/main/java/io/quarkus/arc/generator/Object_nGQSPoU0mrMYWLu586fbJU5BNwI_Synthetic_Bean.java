/*
 * Describes a synthetic String[] bean qualified @CommandLineArguments. Its array comes from a
 * provider function registered in ArcRecorder.syntheticBeanProviders under the bean's identifier.
 * It declares no getScope of its own, and get(context) calls create on every request instead of
 * consulting a context. Each new array is recorded with the caller's creational context when that
 * context reports dependent instances.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.util.AnnotationLiteral;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic dependent bean: the program's command-line arguments, qualified @CommandLineArguments.
 */
public class Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;

    public Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean() {
        this.types = Set.of(String[].class, Object.class);
        // The qualifier is an anonymous AnnotationLiteral subclass, which takes its annotation
        // type from the type argument, rather than a shared INSTANCE constant.
        this.qualifiers = Set.of(new AnnotationLiteral<CommandLineArguments>() {}, Any.Literal.INSTANCE);
    }

    public String[] create(CreationalContext context) {
        Function provider = (Function) ArcRecorder.syntheticBeanProviders.get("nGQSPoU0mrMYWLu586fbJU5BNwI");
        return (String[]) provider.apply(new SyntheticCreationalContextImpl(context, Map.of(), Map.of()));
    }

    public Object get() {
        return this;
    }

    public String[] get(CreationalContext context) {
        // Nothing is cached: each call runs the provider again and returns a new result.
        String[] instance = this.create(context);
        // The cast requires the caller to pass a CreationalContextImpl, and the array is attached
        // to the parent only when that context reports hasDependentInstances.
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
        }
        return instance;
    }

    public String getIdentifier() {
        return "nGQSPoU0mrMYWLu586fbJU5BNwI";
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return Object.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && "nGQSPoU0mrMYWLu586fbJU5BNwI".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1769711213;
    }

}
