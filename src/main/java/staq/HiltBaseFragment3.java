/*
 * Base fragment that wraps its host context, lazily builds a fragment component manager and
 * injects itself once on attach. Either onAttach overload first initialises the context wrapper
 * and then injects, so getContext returns the wrapper after attach. The injected flag and the null
 * check on the wrapper make repeated attach calls harmless, while the Activity overload also
 * rejects reattaching to a different activity. Injection goes through the generated component as a
 * PermissionFragment entry point, with this fragment cast to PermissionFragment.
 */
package staq;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.base.BaseFragment;
import com.ralretia.phone.tracker.base.BaseNavigation;
import com.ralretia.phone.tracker.ui.permission.PermissionFragment;

public abstract class HiltBaseFragment3<V extends ViewDataBinding, N extends BaseNavigation> extends BaseFragment<V, N>
        implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean getContextFixEnabled;
    public boolean injected = false;

    @Override
    final public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless the fix flag was set by an earlier wrapper
        // initialisation.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Created only once; later calls keep the first wrapper, which onAttach(Activity) relies
        // on to detect a different activity.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            getContextFixEnabled = GetContextFix.isEnabled(super.getContext());
        }
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    final public dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment come from the Hilt fragment
        // factory.
        return ViewModelFactoryProvider.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a context wrapped for this fragment, so inflated views
        // receive that context.
        localInflater = localInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
        return localInflater;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Preconditions.checkState(contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContextWrapper();
        injectFragment();
    }

    /**
     * Injects the fragment through the generated component if it has not yet been injected.
     */
    public void injectFragment() {
        if (!injected) {
            // The flag is set before the injection call, so a second attach never injects again.
            injected = true;
            ((PermissionFragmentEntryPoint) generatedComponent())
                    .injectPermissionFragment((PermissionFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
