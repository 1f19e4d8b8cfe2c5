/*
 * Writes the given config into the options' outConfig field, replacing whatever value it held
 * before.
 */
package staq;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapOptionsHelper {

    public static void setOutConfig(final BitmapFactory.Options options,
            final Bitmap.Config outConfig) {
        options.outConfig = outConfig;
    }
}
