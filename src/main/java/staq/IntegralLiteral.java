package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.LiteralKind;

/**
 * Type-use qualifier tied to int, long and char literals. It also applies to type parameters and
 * is kept at runtime.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Supertypes({IntegralSupertype.class, LiteralSupertype.class})
@LiteralKinds({LiteralKind.INT, LiteralKind.LONG, LiteralKind.CHAR})
public @interface IntegralLiteral {}
