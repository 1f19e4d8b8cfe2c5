/*
 * Declares a type annotation, kept in class files but not at runtime, whose one required member is
 * a string array.
 */
package staq;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RootPackages {
  String[] roots();
}
