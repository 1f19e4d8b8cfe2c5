/*
 * An abstract data-binding fragment base that wires Hilt injection: it lazily builds one
 * FragmentComponentManager, wraps the fragment's context in a component-aware ContextWrapper, and
 * injects once on attach. Both onAttach overloads call initContext before inject, so the wrapper
 * exists before the generated component is used. inject casts the component to
 * ItemIntroFragmentInjector and this fragment to ItemIntroFragment before injecting. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views go through the
 * component.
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
import com.ralretia.phone.tracker.ui.onboard.intro.ItemIntroFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment2<V extends ViewDataBinding, N extends BaseNavigation> extends BaseFragment<V, N> implements rs1 {
   public ContextWrapper contextWrapper;
   public boolean injected;
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();
   public boolean injectionDone = false;

   @Override
   public final FragmentComponentManager e() {
      // Double-checked locking: volatile publishes the finished manager to other threads, and the
      // second check inside the lock stops two threads from each creating one.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   public final void initContext() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag comes from the base context at first wrap; getContext reads it to decide
         // whether a missing base context yields null.
         injected = FragmentContextChecker.isContextFixDisabled(super.getContext());
      }
   }

   public void inject() {
      // Marked done before the injector runs, so repeated onAttach calls inject once; if injection
      // throws, it is not retried.
      if (!injectionDone) {
         injectionDone = true;
         ItemIntroFragmentInjector injector = (ItemIntroFragmentInjector) a();
         ItemIntroFragment fragment = (ItemIntroFragment) FragmentHelper.cast(this);
         injector.injectItemIntroFragment(fragment);
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      initContext();
      inject();
   }

   @Override
   public final Object a() {
      // Returns the generated component from the lazily created manager, which inject then casts
      // to its injector type.
      return e().generatedComponent();
   }


   @Override
   public Context getContext() {
      // With no base context and the flag false, null is returned instead of building a wrapper;
      // once a wrapper exists and the flag is true, the wrapper is returned even after detachment.
      if (super.getContext() == null && !injected) {
         return null;
      }
      initContext();
      return contextWrapper;
   }


   @Override
   @CallSuper
   @MainThreadAnnotation
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // With no wrapper yet (first attach) the check passes; otherwise the wrapper's activity must
      // be the same instance as the one passed in.
      if (wrapper != null) {
         if (FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
         } else {
            sameActivity = false;
         }
      } else {
         sameActivity = true;
      }

      // The activity check must pass before the existing wrapper is reused and injection runs.
      PreconditionChecker.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContext();
      this.inject();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass's default factory to ViewModelFactoryProvider, which supplies the
      // factory actually returned.
      return ViewModelFactoryProvider.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater around a context wrapper built from the inflater, so inflated views
      // see the fragment's component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }


}
