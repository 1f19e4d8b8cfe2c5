package com.ralretia.phone.tracker.ui

import android.content.Context
import com.ralretia.phone.tracker.base.BaseViewModel
import staq.LocationUseCase
import staq.sk
import staq.xv2
import staq.yj2

@yj2
class MainActivityViewModel @xv2 constructor(private val locationUseCase: LocationUseCase,
                                             @sk private val context: Context
) : BaseViewModel() {

}
