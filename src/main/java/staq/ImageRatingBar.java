/*
 * Rating bar that holds a SeekBarHelper and sizes its width to fit a row of tiles. The one- and
 * two-argument constructors chain down to the three-argument form, which checks the AppCompat
 * theme and then lets the helper read the XML attributes.
 */
package staq;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

public class ImageRatingBar extends RatingBar {
   public final SeekBarHelper starDrawer;

   public ImageRatingBar(@NonNull Context context) {
      this(context, null);
   }

   public ImageRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, R.attr.ratingBarStyle);
   }

   public ImageRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      ThemeUtils.checkAppCompatTheme(this, this.getContext());
      // The helper must exist before loadFromAttributes and before any measure pass, since
      // onMeasure reads its tile.
      this.starDrawer = new SeekBarHelper(this);
      this.starDrawer.loadFromAttributes(attrs, defStyleAttr);
   }

   @Override
   public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      Bitmap sampleTile = this.starDrawer.getSampleTile();
      if (sampleTile != null) {
         // Width is one tile per star
         int width = View.resolveSizeAndState(sampleTile.getWidth() * this.getNumStars(), widthMeasureSpec, 0);
         // Only the width changes; the height is what the superclass measured.
         this.setMeasuredDimension(width, this.getMeasuredHeight());
      }
   }
}
