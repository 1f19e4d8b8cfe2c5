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
import com.ralretia.phone.tracker.ui.pin.set_pin.SetPinFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment<V extends ViewDataBinding, N extends BaseNavigation> extends BaseFragment<V, N> implements ComponentManagerHolder {
    // Component manager, created lazily in getComponentManager()
    public volatile FragmentComponentManager componentManager;
    // Guards creation of the component manager
    public final Object componentLock = new Object();
    // variable to determine if the fragment has been injected yet
    public boolean injected = false;
    // When set, getContext() still returns the wrapper after the host context is gone
    public boolean disableGetContextFix;
    // initially null but assigned in initContext method
    //  used in the getContext() method
    public ContextWrapper contextWrapper;

    // initialize the component manager, lock used to isolate thread
    //  and avoid race conditions if they use other threads to
    //  try and concurrently access the component manager
    @Override
    public final FragmentComponentManager getComponentManager() {
        // The field is volatile, so this unlocked check sees a fully built manager. The second
        // check inside the lock stops two threads from both creating one.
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
     * Returns a manager representing the component associated with this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    // null check necessary bc fragment may be reattached
    //  without its parent being created again
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values come from the host context at first attach. Later calls skip this
            // because contextWrapper is already set.
            disableGetContextFix = FragmentContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    public void inject(){
        // Both onAttach overloads call this, so the flag keeps injection to once per instance. It
        // is set before injecting, so a failed injection is not retried.
        if( !injected ){
            injected = true;
            ((SetPinFragmentInjector) generatedComponent() ).injectSetPinFragment((SetPinFragment) FragmentHelper.cast( this ));
        }
    }

    /**
     * Returns the component held by this fragment's component manager.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext() already returns it while
        // injection runs.
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context wrapped for this fragment, so inflated views get
        // that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Once the host context is gone, this returns null unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @CallSuper
    @Override
    @LifecycleCallback
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, or the state
        // check fails.
        PreconditionChecker.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * Wraps the default factory so that view models can be injected.
     *
     * @return Returns the wrapped default factory
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
