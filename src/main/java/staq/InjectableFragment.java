/*
 * Base fragment that ties Hilt-style injection into the attach lifecycle. On attach it wraps the
 * host context through FragmentComponentManager and then injects the home fragment once, through
 * the generated component. That component comes from a manager that is created lazily under a lock
 * and shared by every later lookup. getContext and the layout inflater hand out wrapped contexts,
 * so lookups and inflated views reach the fragment's component. Injection runs only from onAttach,
 * so injected fields stay unset until the fragment is attached.
 */
package staq;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralretia.phone.tracker.base.BaseFragment;
import com.ralretia.phone.tracker.base.BaseNavigation;
import com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseFragment<V, N> implements GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper and reused, and onAttach(Activity) compares it against
     * later attaches.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;

    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        // The wrapper is made only on the first call and later calls keep it, which is why a
        // re-attach to a different activity is rejected in onAttach(Activity).
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper; when true, getContext keeps returning the wrapper
            // even after the base context becomes null.
            disableGetContext = GetContextFix.isDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector call, so calls from both onAttach overloads
            // inject only once, and an injection that throws is not retried.
            injected = true;
            ((HomeNewUIFragmentInjector) getGeneratedComponent()).injectHomeNewUIFragment((HomeNewUIFragment) FragmentHelper.cast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached the base context is null, so this returns null unless the flag is set;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so that views inflated for this fragment see
        // its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @CallSuper
    @MainThreadAnnotation
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when an earlier attach built a wrapper for another activity, because the cached
        // wrapper and the injected fields would still belong to the old one.
        PreconditionChecker.checkState(
                wrapper == null ||
                        FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to ViewModelFactoryProvider and returns the factory
        // it gives back.
        return ViewModelFactoryProvider.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
