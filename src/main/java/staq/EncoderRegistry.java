/*
 * Keeps an ordered list of data class and encoder pairs. getEncoder returns the encoder of the
 * first pair whose class is the requested class or one of its supertypes, or null if none matches.
 * prepend puts a pair ahead of all earlier ones and append puts it after them, and all three
 * methods lock the registry.
 */
package staq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a list of {@link EncodeStrategyProvider}s for various resource classes.
 */
public class EncoderRegistry {
  public final List<Entry<?>> encoders = new ArrayList<>();

  @Nullable
  public synchronized <Z> EncodeStrategyProvider<Z> getEncoder(@NonNull Class<Z> dataClass) {
    int size = encoders.size();
    for (int i = 0; i < size; i++) {
      Entry<?> entry = encoders.get(i);
      if (entry.handles(dataClass)) {
        return (EncodeStrategyProvider<Z>) entry.encoder;
      }
    }

    return null;
  }

  public synchronized <Z> void append(@NonNull Class<Z> dataClass,
      @NonNull EncodeStrategyProvider<Z> encoder) {
    encoders.add(new Entry<>(dataClass, encoder));
  }

  public synchronized <Z> void prepend(@NonNull Class<Z> dataClass,
      @NonNull EncodeStrategyProvider<Z> encoder) {
    encoders.add(0, new Entry<>(dataClass, encoder));
  }

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final EncodeStrategyProvider<T> encoder;

    public Entry(@NonNull Class<T> dataClass, @NonNull EncodeStrategyProvider<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handles(@NonNull Class<?> dataClass) {
      // Matching uses isAssignableFrom, so an entry for Object handles every class and shadows any
      // later, more specific entry.
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
