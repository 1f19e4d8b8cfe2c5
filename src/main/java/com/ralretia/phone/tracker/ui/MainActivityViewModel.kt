/*
 * Hilt-built view model that keeps an injected TrackingUseCase and the application Context, and
 * adds no members of its own to BaseViewModel.
 */
package com.ralretia.phone.tracker.ui

import android.content.Context
import com.ralretia.phone.tracker.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import staq.TrackingUseCase

@HiltViewModel
class MainActivityViewModel @Inject constructor(private val locationUseCase: TrackingUseCase,
                                             @ApplicationContext private val context: Context
) : BaseViewModel() {

}
