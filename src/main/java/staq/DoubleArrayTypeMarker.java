/*
 * Runtime-retained annotation for type uses and type parameters, holding an array of doubles, and
 * tied by its meta-annotation to DoubleArrayTypeMarkerParent.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use qualifier carrying a set of double values.
 */
@ParentType(DoubleArrayTypeMarkerParent.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_PARAMETER, ElementType.TYPE_USE })
public @interface DoubleArrayTypeMarker {
    double[] value();
}
