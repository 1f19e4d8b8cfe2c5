package staq;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * An interface for views which can have tints applied to their background.
 */
public interface BackgroundTintable {
  /**
   * Returns the tint applied to the background drawable.
   *
   * @return the tint applied to the background drawable
   */
  @Nullable
  ColorStateList getSupportBackgroundTintList();

  /**
   * Returns the blending mode used to apply the tint to the background drawable.
   *
   * @return the blending mode used to apply the tint to the background drawable
   */
  @Nullable
  PorterDuff.Mode getSupportBackgroundTintMode();

  /**
   * Applies a tint to the background drawable.
   *
   * @param tint the tint to apply, may be {@code null} to clear tint
   */
  void setSupportBackgroundTintList(@Nullable ColorStateList tint);

  /**
   * Specifies the blending mode used to apply the tint specified by {@link
   * #setSupportBackgroundTintList(ColorStateList)} to the background drawable.
   *
   * @param tintMode the blending mode used to apply the tint, may be
   *                 {@code null} to clear tint
   */
  void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode);
}
