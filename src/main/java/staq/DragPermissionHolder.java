package staq;

import android.app.Activity;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * Holder class that through its release method releases the access from the current
 * application process to a drag and drop content.
 */
public final class DragPermissionHolder {
    /**
     * Access granted to the dropped content; release() gives that access up again.
     */
    public final DragAndDropPermissions permissions;

    public DragPermissionHolder(DragAndDropPermissions permissions) {
        this.permissions = permissions;
    }

    /**
     * Obtains the permissions for the content of the dropped data.
     *
     * @param activity The activity receiving the drop.
     * @param event    The drag event that's being received.
     * @return A holder that can {@link #release} the permissions, or null if none were granted.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static DragPermissionHolder obtain(
            @NonNull Activity activity,
            @NonNull DragEvent event) {

        // Null when the system grants no permissions for this drag event, so no holder is built.
        final DragAndDropPermissions permissions = DragPermissionApi
                .requestPermissions(activity, event);

        if (permissions != null) {
            return new DragPermissionHolder(permissions);
        } else {
            return null;
        }
    }

    /**
     * Releases the permissions associated with the {@link DragAndDropPermissions} object.
     */
    public void release() {
        DragPermissionApi.release(permissions);
    }

    /**
     * These platform calls exist only from API 24; callers must check the SDK level first.
     */
    @RequiresApi(24)
    public static class DragPermissionApi {

        @DoNotInline
        public static DragAndDropPermissions requestPermissions(final Activity activity,
                                                                final DragEvent event) {
            return activity.requestDragAndDropPermissions(event);
        }

        @DoNotInline
        public static void release(final DragAndDropPermissions permissions) {
            permissions.release();
        }
    }
}
