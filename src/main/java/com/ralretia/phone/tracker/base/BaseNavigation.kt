/*
 * Wraps a fragment's NavController with guarded navigation: each call checks that a controller
 * exists and that the current destination matches the expected origin id, so repeated or stale
 * calls after the screen has moved are ignored. Subclasses supply the fragment, and every helper
 * reads the controller again through getNavController instead of caching it. When navigation must
 * wait until the fragment is resumed, a lifecycle observer held in resumeObserver retries on the
 * next resume. Back-stack helpers call a caller callback when there is nothing suitable to pop.
 */
package com.ralretia.phone.tracker.base

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ralretia.phone.tracker.R
import timber.log.Timber

abstract class BaseNavigation {
    protected abstract fun getFragment(): BaseFragment<*, *>

    /**
     * The one pending resume retry shared by navigateTo and navigateToHome; any earlier observer
     * is unregistered before a new one is stored, so a later request cancels the earlier request's
     * retry.
     */
    private var resumeObserver: DefaultLifecycleObserver? = null

    /**
     * Returns null when the fragment is detached or has no activity, and swallows the exception
     * findNavController throws when no controller is found, so callers only need a null check.
     */
    fun getNavController(): NavController? {
        try {
            if (getFragment().activity != null && getFragment().isAdded) {
                return getFragment().findNavController()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getCurrentDestination(): NavDestination? {
        return getNavController()?.currentDestination
    }

    protected fun navigateFromTo(currentNavId: Int, desNavId: Int) {
        if (getNavController() != null) {
            // Matching the origin id stops a second call, such as a double tap, from navigating
            // again once the first call has already moved on.
            if (getCurrentDestination()?.id == currentNavId) {
                getNavController()?.navigate(desNavId)
            }
        }
    }

    private fun navigateAndAwaitLeave(
        destinationId: Int, directions: NavDirections, navOptions: NavOptions?, onLeave: () -> Unit = {},
    ) {
        if (getNavController() != null) {
            if (getCurrentDestination()?.id == destinationId) {
                // The listener removes itself on the first change to a different destination and
                // then runs onLeave; the id check also ignores the immediate callback the
                // controller sends for the current destination when a listener is added.
                getNavController()?.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                    override fun onDestinationChanged(
                        controller: NavController, destination: NavDestination, arguments: Bundle?,
                    ) {
                        if (destination.id != destinationId) {
                            getNavController()?.removeOnDestinationChangedListener(this)
                            onLeave.invoke()
                        }
                    }
                })
                getNavController()?.navigate(directions, navOptions)
            }
        }
    }

    private fun navigateIfAtDestination(
        destinationId: Int, directions: NavDirections, navOptions: NavOptions?,
    ) {
        if (getNavController() != null) {
            if (getCurrentDestination()?.id == destinationId) {
                getNavController()?.navigate(directions, navOptions)
            }
        }
    }

    protected fun navigateTo(
        destinationId: Int, directions: NavDirections, navOptions: NavOptions? = null, navOnResumed: Boolean = true,
    ) {
        if (!navOnResumed) {
            navigateAndAwaitLeave(destinationId, directions, navOptions)
        } else {
            // When the fragment is not resumed but is still at the origin, navigation is tried now
            // and again on the next resume; the first attempt that leaves the origin unregisters
            // the retry through onLeave, and otherwise the retry's own origin check makes it do
            // nothing.
            if (getFragment().lifecycle.currentState != Lifecycle.State.RESUMED) {
                resumeObserver?.let { getFragment().lifecycle.removeObserver(it) }
                if (getCurrentDestination()?.id == destinationId) {
                    resumeObserver = object : DefaultLifecycleObserver {
                        override fun onResume(owner: LifecycleOwner) {
                            super.onResume(owner)
                            getFragment().lifecycle.removeObserver(this)
                            navigateAndAwaitLeave(destinationId, directions, navOptions)
                        }
                    }
                    getFragment().lifecycle.addObserver(resumeObserver!!)
                    navigateAndAwaitLeave(destinationId, directions, navOptions) {
                        resumeObserver?.let { getFragment().lifecycle.removeObserver(it) }
                    }
                }
            } else {
                navigateAndAwaitLeave(destinationId, directions, navOptions)
            }
        }
    }

    protected fun navigateToHome(
        destinationId: Int, directions: NavDirections, navOptions: NavOptions? = null, navOnResumed: Boolean = true,
    ) {
        if (!navOnResumed) {
            navigateIfAtDestination(destinationId, directions, navOptions)
        } else {
            try {
                // Unlike navigateTo, this navigates first and registers the resume retry whether
                // or not that attempt succeeded; the retry is not removed on leave, but its origin
                // check prevents a second navigation.
                navigateIfAtDestination(destinationId, directions, navOptions)
                if (getFragment().lifecycle.currentState != Lifecycle.State.RESUMED) {
                    resumeObserver?.let { getFragment().lifecycle.removeObserver(it) }
                    resumeObserver = object : DefaultLifecycleObserver {
                        override fun onResume(owner: LifecycleOwner) {
                            super.onResume(owner)
                            getFragment().lifecycle.removeObserver(this)
                            navigateIfAtDestination(destinationId, directions, navOptions)
                        }
                    }
                    getFragment().lifecycle.addObserver(resumeObserver!!)
                }
            } catch (e: Exception) {
                // Any exception from the attempt or from setting up the observer falls back to the
                // home destination.
                getNavController()?.navigate(R.id.homeFragment)
            }
        }
    }

    private fun popBackStackToDestination(destinationId: Int, onPopBackStackEmpty: (() -> Unit)?) {
        val navController = getNavController()
        // Pops only when the expected destination is on top; otherwise the caller's callback runs
        // instead, for example when the screen has already been left.
        if (navController?.currentDestination?.id == destinationId) {
            val result = getNavController()?.popBackStack()
            Timber.tag("BaseNavigation").d("popBackStack with id = $destinationId result = $result")
        } else {
            Timber.tag("BaseNavigation").d("popBackStack with id = $destinationId FAILURE")
            onPopBackStackEmpty?.invoke()
        }
    }

    protected fun popBackStack(
        destinationId: Int, navOnResumed: Boolean = true, onPopBackStackEmpty: (() -> Unit)?,
    ) {
        if (navOnResumed) {
            if (getFragment().lifecycle.currentState == Lifecycle.State.RESUMED) {
                popBackStackToDestination(destinationId, onPopBackStackEmpty)
            } else {
                // Waits on the view lifecycle, not the fragment's own lifecycle, and removes the
                // observer at the first ON_RESUME so the pop runs only once.
                getFragment().viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            getFragment().viewLifecycleOwner.lifecycle.removeObserver(this)
                            popBackStackToDestination(destinationId, onPopBackStackEmpty)
                        }
                    }
                })
            }
        } else {
            popBackStackToDestination(destinationId, onPopBackStackEmpty)
        }
    }

    fun popBackStack(onPopBackStackEmpty: (() -> Unit)? = null) {
        // A missing controller also gives null here, so the callback runs both when there is no
        // previous entry and when the fragment is detached.
        if (getNavController()?.previousBackStackEntry == null) {
            onPopBackStackEmpty?.invoke()
        } else {
            getNavController()?.navigateUp()
        }
    }

    protected fun popUpToDestination(desId: Int) {
        // inclusive = false pops the entries above desId and keeps desId as the new top; if desId
        // is not on the back stack, nothing is popped.
        getNavController()?.popBackStack(desId, false)
    }
}
