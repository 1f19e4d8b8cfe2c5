/*
 * Runtime-retained meta-annotation marking a value as a regular expression, with a when()
 * qualifier that defaults to ALWAYS. Its nested validator returns NEVER for non-strings and for
 * strings Pattern.compile rejects, and ALWAYS otherwise; the annotation argument is not consulted.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.meta.When;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@SyntaxName("RegEx")
@MetaAnnotation
public @interface RegExPattern {

    When when() default When.ALWAYS;

    public class RegExValidator implements ValidatorInterface<RegExPattern> {

        @Override
        public When check(RegExPattern annotation, Object obj) {
            // We only support string values.
            if (!(obj instanceof String)) {
                return When.NEVER;
            }

            /*
             * Make sure the string can be compiled by java.util.regex.Pattern
             */
            try {
                // Example: "a(b" throws PatternSyntaxException and yields NEVER, while "a(b)"
                // compiles and yields ALWAYS; the compiled pattern is discarded.
                Pattern.compile((String) obj);
            } catch (PatternSyntaxException ex) {
                return When.NEVER;
            }

            return When.ALWAYS;
        }
    }
}
