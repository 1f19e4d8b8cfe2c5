/*
 * Describes a closeable network response: a success flag, an optional content type and error
 * message, and a body stream.
 */
package staq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface NetworkResponse extends Closeable {
    boolean isSuccessful();

    @Nullable
    String getContentType();

    @NonNull
    InputStream getBodyStream() throws IOException;

    @Nullable
    String getErrorMessage();
}
