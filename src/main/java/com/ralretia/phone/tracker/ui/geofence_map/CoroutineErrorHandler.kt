package com.ralretia.phone.tracker.ui.geofence_map
