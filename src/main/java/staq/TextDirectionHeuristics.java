/*
 * Provides ready-made heuristics that decide whether a span of text is right-to-left. Each
 * heuristic first validates the span. It then asks its TextDirectionAlgorithm for DIR_LTR, DIR_RTL
 * or DIR_UNKNOWN, and falls back to its default direction on DIR_UNKNOWN. A heuristic without an
 * algorithm skips the scan and returns the default at once. FirstStrong decides by the first
 * character with a strong or explicit direction, AnyStrong by whether a strong character of the
 * sought direction occurs. The default comes from a fixed flag or from the default locale.
 */
package staq;

import java.nio.CharBuffer;
import java.util.Locale;

public final class TextDirectionHeuristics {
    /**
     * With no algorithm, these two return their fixed default once the arguments pass the checks:
     * false for LTR, true for RTL.
     */
    public static final TextDirectionHeuristicCompat LTR = new TextDirectionHeuristicInternal(
            null, false);

    public static final TextDirectionHeuristicCompat RTL = new TextDirectionHeuristicInternal(
            null, true);

    /**
     * Both decide by the first strong character and use the flag only when there is none. "123
     * abc" is LTR for both, while "123" is LTR for FIRSTSTRONG_LTR and RTL for FIRSTSTRONG_RTL.
     */
    public static final TextDirectionHeuristicCompat FIRSTSTRONG_LTR =
            new TextDirectionHeuristicInternal(
                    FirstStrong.INSTANCE, false);

    public static final TextDirectionHeuristicCompat FIRSTSTRONG_RTL =
            new TextDirectionHeuristicInternal(
                    FirstStrong.INSTANCE, true);

    /**
     * Reports RTL when any right-to-left character occurs, and LTR otherwise, including for text
     * with no strong character.
     */
    public static final TextDirectionHeuristicCompat ANYRTL_LTR = new TextDirectionHeuristicInternal(
            AnyStrong.INSTANCE_RTL, false);

    /**
     * Has no algorithm, so the result is the default locale's direction whatever the text.
     */
    public static final TextDirectionHeuristicCompat LOCALE = TextDirectionHeuristicLocale.INSTANCE;

    /**
     * Determines the direction from the first strong directional character in the text.
     */
    public static class FirstStrong implements TextDirectionAlgorithm {
        public static final FirstStrong INSTANCE = new FirstStrong();

        @Override
        public int checkRtl(CharSequence cs, int start, int count) {
            int result = 2;  // DIR_UNKNOWN
            // Digits, spaces and other weak characters map to 2 and are passed over, and the loop
            // ends at the first code that is not 2. An empty span (count 0) returns 2.
            for (int i = start, e = start + count; i < e && result == 2; ++i) {
                result = firstStrongDirectionCode(Character.getDirectionality(cs.charAt(i)));
            }
            return result;
        }
    }

    /**
     * Return codes of checkRtl, read by doCheck. RTL is 0 and LTR is 1, so a code cannot be used
     * directly as the isRtl answer.
     */
    public static final int DIR_UNKNOWN = 2;
    public static final int DIR_LTR = 1;
    public static final int DIR_RTL = 0;

    /**
     * Returns the looked-for direction as soon as a strong character of that direction is found;
     * otherwise the opposite direction if any strong character was found, else DIR_UNKNOWN.
     */
    public static class AnyStrong implements TextDirectionAlgorithm {
        public static final AnyStrong INSTANCE_RTL = new AnyStrong(true);

        public final boolean mLookForRtl;

        public AnyStrong(boolean lookForRtl) {
            mLookForRtl = lookForRtl;
        }

        @Override
        public int checkRtl(CharSequence cs, int start, int count) {
            boolean haveUnlookedFor = false;
            // With lookForRtl set, "abc" followed by a Hebrew letter returns DIR_RTL at that
            // letter. "abc" alone sets haveUnlookedFor and ends as DIR_LTR, and "123" finds
            // nothing strong and gives DIR_UNKNOWN.
            for (int i = start, e = start + count; i < e; ++i) {
                switch (strongDirectionCode(Character.getDirectionality(cs.charAt(i)))) {
                    case DIR_LTR:
                        if (!mLookForRtl) {
                            return DIR_LTR;
                        }
                        haveUnlookedFor = true;
                        break;
                    case DIR_RTL:
                        if (mLookForRtl) {
                            return DIR_RTL;
                        }
                        haveUnlookedFor = true;
                        break;
                    default:
                        break;
                }
            }
            return !haveUnlookedFor
                    ? DIR_UNKNOWN : (mLookForRtl ? DIR_LTR : DIR_RTL);
        }
    }

    /**
     * Counts only the three strong bidi classes; embedding and override controls give DIR_UNKNOWN
     * here, unlike in firstStrongDirectionCode.
     */
    public static int strongDirectionCode(int bidiClass) {
        switch (bidiClass) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return DIR_LTR;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return DIR_RTL;
            default:
                return DIR_UNKNOWN;
        }
    }

    /**
     * Also maps LRE and LRO to LTR and RLE and RLO to RTL, so FirstStrong can stop at an explicit
     * directional control.
     */
    public static int firstStrongDirectionCode(int bidiClass) {
        switch (bidiClass) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return DIR_LTR;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return DIR_RTL;
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return DIR_LTR;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return DIR_RTL;
            default:
                return DIR_UNKNOWN;
        }
    }

    public static abstract class AbstractDirectionHeuristic
            implements TextDirectionHeuristicCompat {
        public final TextDirectionAlgorithm mAlgorithm;

        @Override
        public boolean isRtl(CharSequence cs, int start, int count) {
            // Rejects null text, a negative start or count, and spans that run past the end.
            // Writing the bound as length - count < start avoids overflowing start + count. With
            // length 5, start 3 and count 3, 5 - 3 = 2 < 3, so it throws.
            if (cs == null || start < 0 || count < 0 || cs.length() - count < start) {
                throw new IllegalArgumentException();
            }
            // The checks run before this choice, so heuristics without an algorithm still reject
            // bad spans.
            return mAlgorithm == null
                    ? defaultIsRtl() : doCheck(cs, start, count);
        }

        @Override
        public boolean isRtl(char[] array, int start, int count) {
            // CharBuffer.wrap presents the array as a CharSequence over the same chars, so both
            // overloads share one check and scan path.
            return isRtl(CharBuffer.wrap(array), start, count);
        }

        public abstract boolean defaultIsRtl();

        public AbstractDirectionHeuristic(TextDirectionAlgorithm algorithm) {
            mAlgorithm = algorithm;
        }

        public final boolean doCheck(CharSequence cs, int start, int count) {
            switch (mAlgorithm.checkRtl(cs, start, count)) {
                case DIR_LTR:
                    return false;
                case DIR_RTL:
                    return true;
                default:
                    return defaultIsRtl();
            }
        }
    }

    /**
     * Heuristic with a fixed default direction.
     */
    public static class TextDirectionHeuristicInternal extends AbstractDirectionHeuristic {
        public final boolean mDefaultIsRtl;

        public TextDirectionHeuristicInternal(TextDirectionAlgorithm algorithm,
                                          boolean defaultIsRtl) {
            super(algorithm);
            mDefaultIsRtl = defaultIsRtl;
        }

        @Override
        public boolean defaultIsRtl() {
            return mDefaultIsRtl;
        }
    }

    /**
     * TextDirectionHeuristic that uses the Locale direction.
     */
    public static class TextDirectionHeuristicLocale extends AbstractDirectionHeuristic {
        public static final TextDirectionHeuristicLocale INSTANCE = new TextDirectionHeuristicLocale();

        public TextDirectionHeuristicLocale() {
            super(null);
        }

        @Override
        public boolean defaultIsRtl() {
            // The locale is read on every call, so changing the default locale changes later
            // results.
            final Locale defaultLocale = Locale.getDefault();
            // 1 is the RTL layout direction
            return LocaleLayoutUtil.getLayoutDirection(defaultLocale) == 1;
        }
    }

    /**
     * Interface for an algorithm to guess the direction of a paragraph of text.
     */
    public interface TextDirectionAlgorithm {

        /**
         * Returns DIR_LTR, DIR_RTL, or DIR_UNKNOWN.
         */
        int checkRtl(CharSequence cs, int start, int count);
    }
}
