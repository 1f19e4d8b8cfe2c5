/*
 * Base fragment that lazily builds a Hilt FragmentComponentManager, wraps the fragment's context
 * through it, and injects the fragment the first time it is attached. getComponentManager creates
 * the manager once using double-checked locking on componentLock. Both onAttach overloads run
 * ensureContext and then injectOnce, so the wrapper exists and injection happens during
 * attachment. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then hand out
 * the wrapped context, a wrapped inflater and a wrapped ViewModel factory in place of the plain
 * ones.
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
import com.ralretia.phone.tracker.ui.share_location.ShareLocationFragment;

/**
 * A fragment that provides Hilt Injection.
 * */
public abstract class HiltInjectedFragment<V extends ViewDataBinding, N extends BaseNavigation>
            extends BaseFragment<V, N> implements GeneratedComponentManager {

    //region Properties
    public ContextWrapper contextWrapper;
    public boolean contextAvailable;
    public final Object componentLock = new Object();
    /**
     * Volatile so that a thread reading it outside the lock in getComponentManager sees a fully
     * built manager rather than a partly published one.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Guards injectOnce; it only ever moves from false to true.
     */
    public boolean injected = false;
    //endregion Properties
    

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // The unlocked check skips locking once the manager exists; the second check under
        // componentLock stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Override for a custom component manager.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        // Reached from getComponentManager at most once per fragment, since that method stores the
        // result.
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final void ensureContext() {
        // The wrapper is built only on the first call; later calls keep the first wrapper and the
        // first contextAvailable value.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager
                    .createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentContextChecker.isAvailable(super.getContext());
        }
    }

    /**
     * Injection needs to happen as early as possible. Otherwise, if one tries access any data
     * on the component before injection, it will fail.
     */
    public void injectOnce() {
        // The flag is set before inject runs, so a reentrant call or one after a throwing inject
        // does not inject a second time.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject((ShareLocationFragment) FragmentHelper.asFragment(this));
        }
    }

    @Override
    public Context getContext() {
        // Gives null only when there is no base context and contextAvailable was not recorded
        // true; otherwise it returns the wrapper, building it on demand.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ensureContext runs before injectOnce, the same order kept in the Activity overload.
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a context wrapped around the base inflater, so views inflated through
        // this fragment see the Hilt wrapper context.
        return baseLayoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager
                        .createContextWrapper(baseLayoutInflater, this));
    }

    @MainThreadAnnotation
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper's activity is this same activity;
        // attaching again to a different activity gives the check false.
        PreconditionChecker.check(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager
                                .findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from the superclass instead of replacing it.
        return ViewModelFactoryProvider.provideFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

}
