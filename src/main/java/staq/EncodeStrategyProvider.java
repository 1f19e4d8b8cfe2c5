/*
 * Resource encoders that also pick a Glide EncodeStrategy from the given load options.
 */
package staq;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyProvider<T> extends DataEncoder<LoadedResource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull LoadOptions options);
}
