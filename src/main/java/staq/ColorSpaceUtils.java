package staq;

import android.graphics.Color;

import androidx.annotation.NonNull;

/**
 * A class to manage color conversions between various color spaces.
 */
public final class ColorSpaceUtils {

    // Matrices and white point constants for color conversions.
    public static final float[][] xyzToLmsMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * Inverse of xyzToLmsMatrix; change the two matrices together.
     */
    public static final float[][] lmsToXyzMatrix = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    /**
     * D65 white on the scale where Y is 100, matching the 0 to 100 output of linearizeChannel.
     */
    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};

    /**
     * Row 1 gives Y alone, which argbToY uses without the other two rows.
     */
    public static final float[][] rgbToXyzMatrix = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    /**
     * Converts an ARGB color to Y (luminance) in XYZ color space.
     *
     * @param argb The ARGB color to convert.
     * @return A Y value representing the luminance of the color.
     */
    public static float argbToY(int argb) {
        // Alpha is ignored. White gives 100 per channel, so Y = 100 × (0.2126 + 0.7152 + 0.0722) =
        // 100.
        float redLinear = linearizeChannel(Color.red(argb));
        float greenLinear = linearizeChannel(Color.green(argb));
        float blueLinear = linearizeChannel(Color.blue(argb));
        return redLinear * rgbToXyzMatrix[1][0] + greenLinear * rgbToXyzMatrix[1][1] + blueLinear * rgbToXyzMatrix[1][2];
    }

    /**
     * Converts an ARGB color to L* (lightness) in L*a*b* color space.
     *
     * @param argb The ARGB color to convert.
     * @return The L* lightness value of the color.
     */
    public static float argbToLstar(int argb) {
        return yToLstar(argbToY(argb));
    }

    /**
     * Converts Y (luminance) to L* (lightness).
     *
     * @param y The Y luminance value.
     * @return The L* lightness value.
     */
    public static float yToLstar(float y) {
        float ratio = y / 100f;
        // Example: y = 100 gives a ratio of 1 and L* = 116 − 16 = 100. The linear branch covers
        // very dark values, such as y = 0 giving 0.
        return ratio <= 0.008856452f ? ratio * 903.2963f : (float) Math.cbrt(ratio) * 116f - 16f;
    }

    /**
     * Converts RGB to XYZ color space.
     *
     * @param argb The ARGB color to convert.
     * @param xyz A float array to store XYZ values.
     */
    public static void argbToXyz(int argb, @androidx.annotation.NonNull float[] xyz) {
        float redLinear = linearizeChannel(Color.red(argb));
        float greenLinear = linearizeChannel(Color.green(argb));
        float blueLinear = linearizeChannel(Color.blue(argb));

        xyz[0] = rgbToXyzMatrix[0][0] * redLinear + rgbToXyzMatrix[0][1] * greenLinear + rgbToXyzMatrix[0][2] * blueLinear;
        xyz[1] = rgbToXyzMatrix[1][0] * redLinear + rgbToXyzMatrix[1][1] * greenLinear + rgbToXyzMatrix[1][2] * blueLinear;
        xyz[2] = rgbToXyzMatrix[2][0] * redLinear + rgbToXyzMatrix[2][1] * greenLinear + rgbToXyzMatrix[2][2] * blueLinear;
    }

    /**
     * Converts an L* (lightness) value back to ARGB.
     *
     * @param lstar The L* lightness value.
     * @return The ARGB color corresponding to the L* value.
     */
    public static int lstarToArgb(float lstar) {
        // Out-of-range input is clamped, and both ends return opaque colours.
        if (lstar < 1) return 0xFF000000; // Black
        if (lstar > 99) return 0xFFFFFFFF; // White

        float fy = (lstar + 16) / 116;
        // The split at 8 matches the epsilon test, since 0.008856452 × 903.2963 ≈ 8. Example: L* =
        // 50 gives fy ≈ 0.5690 and y ≈ 0.1842, then 18.42 after scaling.
        float y = (lstar > 8) ? fy * fy * fy : lstar / 903.2963f;
        float fyCubed = fy * fy * fy;
        boolean cubeExceedsEpsilon = fyCubed > 0.008856452f;

        // X and Z reuse fy, so the result is a neutral grey that gets its tint only from the white
        // point.
        float x = cubeExceedsEpsilon ? fyCubed : (fy * 116 - 16) / 903.2963f;
        float z = cubeExceedsEpsilon ? fyCubed : (fy * 116 - 16) / 903.2963f;

        x *= whitePointD65[0];
        y *= whitePointD65[1];
        z *= whitePointD65[2];

        return ColorMath.xyzToArgb(x, y, z);
    }

    /**
     * Converts a single RGB channel to a linear value.
     *
     * @param channel The RGB channel value.
     * @return The linearized channel value.
     */
    public static float linearizeChannel(int channel) {
        float normalized = channel / 255f;
        // Result is on a 0 to 100 scale: 255 gives 100 and 0 gives 0.
        return (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f)) * 100f;
    }

    /**
     * Converts L* lightness to Y luminance.
     *
     * @param lstar The L* lightness value.
     * @return The corresponding Y luminance value.
     */
    public static float lstarToY(float lstar) {
        // Inverse of yToLstar on the same 0 to 100 scale: L* 100 gives Y 100.
        return (lstar > 8 ? (float) Math.pow((lstar + 16.0) / 116.0, 3) : lstar / 903.2963f) * 100f;
    }

    /**
     * Linearly interpolates between two values.
     *
     * @param start The start value.
     * @param end The end value.
     * @param t The interpolation factor.
     * @return The interpolated value.
     */
    public static float lerpFloat(float start, float end, float t) {
        // t is not clamped, so values outside 0 to 1 extrapolate.
        return start + (end - start) * t;
    }
}
