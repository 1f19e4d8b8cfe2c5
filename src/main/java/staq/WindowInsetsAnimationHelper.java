/*
 * Wraps a platform WindowInsetsAnimationController behind a delegate so callers read and drive an
 * insets animation through androidx Insets. Every public method forwards to impl. Api30Impl passes
 * each call to the platform controller and converts between platform and compat Insets in both
 * directions. BaseImpl supplies inert defaults for a delegate that overrides nothing. The sole
 * constructor always installs an Api30Impl.
 */
package staq;

import android.view.WindowInsetsAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.Insets;

public final class WindowInsetsAnimationHelper {
    /**
     * Set once in the constructor; every query and command on this helper goes through it.
     */
    @NonNull
    public final BaseImpl impl;

    /**
     * Needs API 30 because WindowInsetsAnimationController itself first appears at that level.
     */
    @RequiresApi(30)
    public WindowInsetsAnimationHelper(@NonNull final WindowInsetsAnimationController windowInsetsAnimationController) {
        this.impl = new Api30Impl(windowInsetsAnimationController);
    }

    public void finish(boolean shown) {
        impl.finish(shown);
    }

    public float getCurrentAlpha() {
        return impl.getCurrentAlpha();
    }

    @ak1(from = 0.0, to = 1.0)
    public float getCurrentFraction() {
        return impl.getCurrentFraction();
    }

    @NonNull
    public Insets getCurrentInsets() {
        return impl.getCurrentInsets();
    }

    @NonNull
    public Insets getHiddenStateInsets() {
        return impl.getHiddenStateInsets();
    }

    @NonNull
    public Insets getShownStateInsets() {
        return impl.getShownStateInsets();
    }

    public int getTypes() {
        return impl.getTypes();
    }

    public boolean isCancelled() {
        return impl.isCancelled();
    }

    public boolean isFinished() {
        return impl.isFinished();
    }

    // Neither finished nor cancelled.
    public boolean isReady() {
        // isFinished is checked first. Under the BaseImpl defaults this returns false, since
        // isCancelled reports true there.
        return !isFinished() && !isCancelled();
    }

    /**
     * Passes the values straight to the delegate, including a null insets value; this method does
     * no range checking of alpha or fraction.
     */
    public void setInsetsAndAlpha(@Nullable Insets insets, @ak1(from = 0.0, to = 1.0) float alpha, @ak1(from = 0.0, to = 1.0) float fraction) {
        impl.setInsetsAndAlpha(insets, alpha, fraction);
    }

    @RequiresApi(30)
    public static class Api30Impl extends BaseImpl {
        public final WindowInsetsAnimationController windowInsetsAnimationController;

        public Api30Impl(@NonNull final WindowInsetsAnimationController windowInsetsAnimationController) {
            this.windowInsetsAnimationController = windowInsetsAnimationController;
        }

        @Override
        @NonNull
        public Insets getCurrentInsets() {
            // The platform returns android.graphics.Insets, so each getter converts to the
            // androidx type before returning.
            return Insets.toCompatInsets(this.windowInsetsAnimationController.getCurrentInsets());
        }

        @Override
        public float getCurrentAlpha() {
            return this.windowInsetsAnimationController.getCurrentAlpha();
        }

        @Override
        @dd5("WrongConstant")
        public int getTypes() {
            return this.windowInsetsAnimationController.getTypes();
        }

        @Override
        @NonNull
        public Insets getHiddenStateInsets() {
            return Insets.toCompatInsets(this.windowInsetsAnimationController.getHiddenStateInsets());
        }

        @Override
        @NonNull
        public Insets getShownStateInsets() {
            return Insets.toCompatInsets(this.windowInsetsAnimationController.getShownStateInsets());
        }

        @Override
        public float getCurrentFraction() {
            return this.windowInsetsAnimationController.getCurrentFraction();
        }

        @Override
        public void setInsetsAndAlpha(@Nullable final Insets insets, final float alpha, final float fraction) {
            // A null insets argument stays null instead of being converted, because calling
            // toPlatformInsets on null would throw.
            this.windowInsetsAnimationController.setInsetsAndAlpha((insets == null) ? null : insets.toPlatformInsets(), alpha, fraction);
        }

        @Override
        public void finish(final boolean shown) {
            this.windowInsetsAnimationController.finish(shown);
        }

        @Override
        public boolean isFinished() {
            return this.windowInsetsAnimationController.isFinished();
        }

        @Override
        public boolean isCancelled() {
            return this.windowInsetsAnimationController.isCancelled();
        }
    }

    /**
     * Default delegate: the setters and finish do nothing, insets are Insets.NONE, numbers are 0.
     * It reports cancelled but not finished, so a bare BaseImpl reads as not ready.
     */
    public static class BaseImpl {
        public void setInsetsAndAlpha(@Nullable final Insets insets, @ak1(from = 0.0, to = 1.0) final float alpha, @ak1(from = 0.0, to = 1.0) final float fraction) {
        }

        @NonNull
        public Insets getHiddenStateInsets() {
            return Insets.NONE;
        }

        @NonNull
        public Insets getShownStateInsets() {
            return Insets.NONE;
        }

        public int getTypes() {
            return 0;
        }

        @ak1(from = 0.0, to = 1.0)
        public float getCurrentFraction() {
            return 0.0f;
        }

        public void finish(final boolean shown) {
        }

        public float getCurrentAlpha() {
            return 0.0f;
        }

        public boolean isCancelled() {
            // Reporting cancelled keeps isReady false for a delegate with no controller behind it.
            return true;
        }

        public boolean isFinished() {
            return false;
        }

        @NonNull
        public Insets getCurrentInsets() {
            return Insets.NONE;
        }
    }
}
