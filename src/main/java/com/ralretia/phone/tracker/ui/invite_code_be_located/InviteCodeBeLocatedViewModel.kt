package com.ralretia.phone.tracker.ui.invite_code_be_located

import android.content.Context
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.location.LocationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import staq.TrackingUseCase

@HiltViewModel
class InviteCodeBeLocatedViewModel @Inject constructor(
        private val locationUseCase: TrackingUseCase,
) : BaseViewModel() {

    /**
     * Does nothing when MMKVUtils has no last location. Otherwise it sends that location's
     * latitude and longitude through LocationUtils using the injected use case.
     */
    fun shareLocation(context: Context){
        MMKVUtils.getLastLocation()?.let {
            LocationUtils.sendInfoToServer(
                context,
                locationUseCase, latitude = it.latitude,
                longitude = it.longitude
            )
        }
    }
}
