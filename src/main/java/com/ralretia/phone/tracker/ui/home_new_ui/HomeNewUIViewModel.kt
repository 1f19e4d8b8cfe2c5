package com.ralretia.phone.tracker.ui.home_new_ui

import com.ralretia.phone.tracker.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeNewUIViewModel @Inject constructor() : BaseViewModel()
