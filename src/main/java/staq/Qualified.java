/*
 * Runtime type annotation, inherited by subclasses, that holds an array of field names and an
 * array of qualifier annotation classes.
 */
package staq;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Qualified {
  String[] field();

  Class<? extends Annotation>[] qualifier();
}
