package staq;

public final class Memoizers {

  public interface Supplier<T> {
    T get();
  }

  public static <T> Supplier<T> memoize(Supplier<T> delegate) {
    // return an object that caches the value
    // obtained from delegate
    return new Supplier<T>() {

      // Note that in order for the
      // thread safety of memoization to be guaranteed,
      // value must be volatile
      private volatile T value;

      @Override
      public T get() {
        // A non-null value is returned without locking. Null means it has not been computed yet.
        if (value == null) {
          synchronized (this) {
            // If delegate throws or yields null, value stays null and the next get calls delegate
            // again.
            if (value == null) value = NullChecks.checkNotNull(delegate.get());
          }
        }

        return value;
      }
    };
  }
}
