/*
 * Runtime-visible, inherited annotation for types that carries an array of annotation classes,
 * readable by reflection on annotated classes and their subclasses.
 */
package staq;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ClassesAnnotation {
    Class<? extends Annotation>[] value();
}
