// Stand-in for play-services-location's geofencing client (needs the Play services app): the code only
// obtains the client so far; nothing adds a geofence yet.
package com.google.android.gms.location

import android.content.Context

class GeofencingClient internal constructor(private val context: Context)
