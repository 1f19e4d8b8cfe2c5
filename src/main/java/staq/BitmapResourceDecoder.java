package staq;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Passes the Bitmap through unchanged.
 */
public final class BitmapResourceDecoder implements Decoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(@NonNull Bitmap source, @NonNull DecodeOptions options) {
    // Accepts every bitmap. decode ignores width and height, so no scaling happens.
    return true;
  }

  @Override
  public DecodedResource<Bitmap> decode(@NonNull Bitmap source, int width, int height, @NonNull DecodeOptions options) {
    return new BitmapResource(source);
  }

  public static final class BitmapResource implements DecodedResource<Bitmap> {

    public final Bitmap bitmap;

    public BitmapResource(@NonNull Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      return ImageUtils.getBitmapByteSize(bitmap);
    }

    /**
     * Bitmap.recycle is not called here, so the bitmap stays usable after this resource is
     * released.
     */
    @Override
    public void recycle() {
      // Nothing to release.
    }
  }
}
