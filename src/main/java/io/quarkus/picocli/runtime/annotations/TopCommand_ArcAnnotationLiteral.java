/*
 * Lets code pass @TopCommand wherever an annotation instance is needed.
 */
package io.quarkus.picocli.runtime.annotations;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * The @TopCommand qualifier as a value.
 */
public final class TopCommand_ArcAnnotationLiteral extends AnnotationLiteral<TopCommand> implements TopCommand {

    public static final TopCommand_ArcAnnotationLiteral INSTANCE = new TopCommand_ArcAnnotationLiteral();
}
