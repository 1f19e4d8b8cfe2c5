/*
 * Documented type-use qualifier kept at runtime, declared with no parent qualifiers and marked
 * with HierarchyDefault.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierParents(value = {})
@HierarchyDefault
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseQualifier2 {}
