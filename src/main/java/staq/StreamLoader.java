package staq;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * open is marked as blocking, so callers should keep it off the main thread.
 */
public interface StreamLoader {

    /**
     * Opens the data found at the given path.
     */
    @NonNull
    @BlockingCall
    NetworkResponse open(@NonNull String path) throws IOException;
}
