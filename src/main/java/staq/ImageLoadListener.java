package staq;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadListener<R> {

    /**
     * The exception may be null when a failure carries none to report.
     */
    boolean onLoadFailed(@Nullable GlideException e, Object model, LoadTarget<R> target, boolean animating);

    boolean onResourceReady(R resource, Object model, LoadTarget<R> target, DataSource dataSource,
                            boolean animating);
}
