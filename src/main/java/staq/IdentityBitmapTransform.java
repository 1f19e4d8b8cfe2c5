/*
 * Bitmap transform that returns its input unchanged and hands its completion callback to
 * TransformBase.
 */
package staq;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class IdentityBitmapTransform extends TransformBase<Bitmap> {

	public IdentityBitmapTransform(@NonNull CompletionCallback<Drawable> onCompleteCallback) {
		super(onCompleteCallback);
	}

	@Override
	@NonNull
	public Bitmap transform(@NonNull Bitmap resource) {
		// Returns the same instance it was given, not a copy.
		return resource;
	}
}
