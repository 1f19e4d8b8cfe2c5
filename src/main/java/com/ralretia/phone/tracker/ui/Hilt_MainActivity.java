/*
 * Injects MainActivity's dependencies the first time a Context becomes available. Both
 * constructors call setupInjection, which registers a listener that runs injectIfNeeded. That
 * method takes the component from a lazily built ActivityComponentManager and passes this
 * activity, cast to MainActivity, to the component's inject method. The manager is created at most
 * once, through a double-checked read of a volatile field under componentLock. The default
 * ViewModel factory is routed through ViewModelFactoryProvider.
 */
package com.ralretia.phone.tracker.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import staq.ActivityComponentManager;
import staq.ContextAvailableListener;
import staq.FragmentHelper;
import staq.GeneratedComponentManagerHolder;
import staq.MainActivity_GeneratedInjector;
import staq.ViewModelFactoryProvider;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Set only by componentManager(); volatile so the unlocked null check sees a manager fully
     * assigned by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor that guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        super();
        this.setupInjection();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer test skips locking once the manager exists; the inner test stops two threads
        // that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.setupInjection();
    }

    public final void setupInjection() {
        this.addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.injectIfNeeded();
            }
        });
    }

    public void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before inject is called, so repeated context-available callbacks inject
        // only once, and a throwing inject is not retried.
        this.injected = true;
        ((MainActivity_GeneratedInjector) this.generatedComponent()).inject((MainActivity) FragmentHelper.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
