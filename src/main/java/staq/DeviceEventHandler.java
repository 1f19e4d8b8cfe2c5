/*
 * Declares a library-restricted contract: set up with a Context, report whether a possibly null
 * Bundle can be handled, and handle an event by id.
 */
package staq;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface DeviceEventHandler {

    void initialize(@NonNull Context context);

    boolean canHandle(@Nullable Bundle payload);

    boolean handleEvent(@NonNull String eventId, @Nullable Bundle payload);
}
