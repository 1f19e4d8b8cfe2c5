/*
 * Callback for image loads: one method for a failure, whose exception may be null, and one for
 * when the resource is ready, each returning a boolean.
 */
package staq;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface ImageLoadListener<R> {

    boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean animating);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
                            boolean animating);
}
