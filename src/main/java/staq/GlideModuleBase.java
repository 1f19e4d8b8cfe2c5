/*
 * Abstract ComponentRegistrar whose registerComponents does nothing, so subclasses inherit no-op
 * registration unless they override it.
 */
package staq;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class GlideModuleBase implements ComponentRegistrar {
  @Override
  public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.a glide, @NonNull Registry registry) {
  }

}
