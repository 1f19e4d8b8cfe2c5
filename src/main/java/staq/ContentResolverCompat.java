/*
 * Static wrappers around ContentResolver.query that take a cancellation signal. The main overload
 * passes a platform CancellationSignal straight through and turns the platform cancellation
 * exception into the androidx one, while the deprecated overload unwraps a
 * LegacyCancellationSignal and delegates to the main one.
 */
package staq;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContentResolverCompat {
    @Nullable
    public static Cursor query(@NonNull ContentResolver resolver, @NonNull Uri uri,
                               @Nullable String[] projection, @Nullable String selection,
                               @Nullable String[] selectionArgs, @Nullable String sortOrder,
                               @Nullable CancellationSignal cancellationSignal) {
        try {
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
        } catch (Exception e) {
            // Rethrow platform cancellation as the androidx variant
            if (e instanceof OperationCanceledException) {
                throw new androidx.core.os.OperationCanceledException();
            }
            throw e;
        }
    }

    @Deprecated
    @Nullable
    public static Cursor query(@NonNull ContentResolver resolver, @NonNull Uri uri,
                               @Nullable String[] projection, @Nullable String selection,
                               @Nullable String[] selectionArgs, @Nullable String sortOrder,
                               @Nullable LegacyCancellationSignal cancellationSignal) {
        // A null legacy signal becomes a null platform signal, meaning the query cannot be
        // cancelled; a non-null one must hold a CancellationSignal or the cast fails.
        return query(resolver, uri, projection, selection, selectionArgs, sortOrder,
                cancellationSignal != null ? (CancellationSignal) cancellationSignal.getSignalObject() : null);
    }
}
