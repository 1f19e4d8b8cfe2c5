/*
 * Adds two operations to the tile overlay base: transforming bounds by a matrix and drawing with
 * alpha.
 */
package staq;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface TileDrawable extends TileOverlayBase {

  void transformBounds(RectF originalBounds, Matrix matrix, boolean allowExpansion);

  void drawTile(Canvas canvas, Matrix mapTransformation, int alpha);
}
