/*
 * Annotation for methods and constructors that is kept in class files but not at runtime, carrying
 * a pure flag plus value and mutates strings.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
public @interface MethodEffect {
  boolean pure() default false;

  @NonLocalized String value() default "";

  @NonLocalized String mutates() default "";
}
