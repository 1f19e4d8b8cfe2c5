/*
 * Extends TileOverlayBase with a single method that returns an android.graphics.Path.
 */
package staq;

import android.graphics.Path;

public interface PathProvider extends TileOverlayBase {
    public abstract Path getPath();
}
