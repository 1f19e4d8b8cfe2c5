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
import com.ralretia.phone.tracker.ui.invite_code_be_located.InviteCodeBeLocatedFragment;

/**
 * Base fragment that builds its Hilt component lazily and injects itself on the first attach.
 */
public abstract class HiltBaseFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseFragment<V, N> implements ComponentManagerHolder {
    // Wrapped fragment context, created lazily by injectContext().
    public ContextWrapper contextWrapper;
    // Result of the context check; lets getContext() go on without a base context.
    public boolean injected;
    // Lazily created component manager, guarded by componentLock.
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Lock for the double-checked creation in getComponentManager(); componentManager is volatile
     * so the unlocked read sees a fully built manager.
     */
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    /**
     * Returns the holder component manager object used to access the generated component.
     */
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // The second null test under the lock keeps two threads from each building a manager.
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
     * Constructs the holder component manager object used to access the generated component.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Returns the generated component from the holder component manager object.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final void injectContext() {
        // Runs once per fragment: later calls keep the first wrapper and the first check result.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            injected = FragmentContextChecker.check(
                    super.getContext());
        }
    }

    /**
     * Injects the Fragment if it has not yet been injected.
     *
     * <p>It is safe to call this more than once on the same fragment as there is no-op once the
     * injection is done.
     */
    public void injectFragment() {
        // The flag is set before the inject call, so a reentrant call during injection does
        // nothing.
        if (!injectionDone) {
            injectionDone = true;
            ((InviteCodeFragmentInjector) generatedComponent()).injectFragment(
                    (InviteCodeBeLocatedFragment) FragmentHelper.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only while there is no base context and the check never passed; otherwise the
        // wrapper is returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapped context so inflated views reach the fragment's
        // component.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @OnMainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity would keep the old wrapper; this check fails fast
        // instead.
        StateChecks.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContext();
        injectFragment();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed along to ViewModelFactoryProvider rather than replaced.
        return ViewModelFactoryProvider
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
