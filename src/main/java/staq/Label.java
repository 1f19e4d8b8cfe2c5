/*
 * Runtime-retained qualifier carrying a string value, empty when not given.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Label {

  String value() default "";
}
