/*
 * Runtime-retained marker annotation with no elements for type uses and type parameters, linked by
 * ProcessedBy to SignatureProcessor.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ProcessedBy(value = SignatureProcessor.class)
public @interface TypeUseAnnotation2 {
}
