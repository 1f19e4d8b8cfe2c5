/*
 * Runtime annotation for fields and methods that holds names, an empty array when none are given.
 */
package staq;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface TargetNames {

  String[] value() default {};
}
