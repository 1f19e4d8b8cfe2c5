/*
 * Records the axes of nested scrolls under way, one value per input type, and reports their union
 * from getAxes.
 */
package staq;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class NestedScrollTracker {
    public int nonTouchAxes;
    public int touchAxes;

    public NestedScrollTracker(@NonNull ViewGroup target) {
    }

    public int getAxes() {
        return this.nonTouchAxes | this.touchAxes;
    }

    public void onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        onStartNestedScroll(child, target, axes, 0);
    }

    public void onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Type 1 is stored in touchAxes; every other type, including 0 from the shorter overloads,
        // goes to nonTouchAxes.
        if (type == 1) {
            this.touchAxes = axes;
        } else {
            this.nonTouchAxes = axes;
        }
    }

    public void onStopNestedScroll(@NonNull View target) {
        onStopNestedScroll(target, 0);
    }

    public void onStopNestedScroll(@NonNull View target, int type) {
        if (type == 1) {
            // Stopping clears only the field for that type, so the other type's axes stay in
            // getAxes.
            this.touchAxes = 0;
        } else {
            this.nonTouchAxes = 0;
        }
    }
}
