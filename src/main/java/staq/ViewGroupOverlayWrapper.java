/*
 * Adapts a ViewGroup's overlay to OverlayAccess, forwarding every add and remove of drawables and
 * views to that overlay.
 */
package staq;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public class ViewGroupOverlayWrapper implements OverlayAccess {
    /**
     * Fetched once in the constructor; getOverlay creates the overlay on its first call and
     * returns that same overlay after that.
     */
    public final ViewGroupOverlay overlay;

    public ViewGroupOverlayWrapper(@NonNull ViewGroup group) {
        overlay = group.getOverlay();
    }

    @Override
    public void add(@NonNull Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(@NonNull Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void add(@NonNull View view) {
        // Adding a view to a ViewGroupOverlay first takes it off any parent it currently has.
        overlay.add(view);
    }

    @Override
    public void remove(@NonNull View view) {
        overlay.remove(view);
    }

}
