// Stand-in for Google Maps (a renderer, not rebuilt): the fragment shows a plain FrameLayout and hands
// its GoogleMap, which keeps what is drawn on it, to getMapAsync callbacks on the main thread.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val waiting = mutableListOf<OnMapReadyCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ready = GoogleMap(view)
        map = ready
        waiting.forEach { callback -> mainHandler.post { callback.onMapReady(ready) } }
        waiting.clear()
    }

    /** Calls back once the map exists: at once (posted) if the view is there, else when it is made. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        val ready = map
        if (ready == null) waiting.add(callback) else mainHandler.post { callback.onMapReady(ready) }
    }
}
