/*
 * Turns activity-recognition broadcasts into location-tracking commands. Transition events pick a
 * command: entering a movement type raises location update frequency, leaving one lowers it, and
 * entering STILL pauses. Each command goes to MyLocationService as an intent carrying the command
 * name and activity type, and is sent only while TrackingSettings and RalretiaApplication both
 * allow tracking. Periodic recognition results only have their most probable activity read, and no
 * command is sent for them.
 */
package com.ralretia.phone.tracker.utils.activity_recognize

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.utils.location.MyLocationService
import common.TrackingSettings

class ActivityRecognitionReceiver : BroadcastReceiver() {

    private val logTag = "ActivityRecReceiver"

    /**
     * These values are put in the "actionName" extra, not used as the intent action, so the
     * service gets them as plain strings.
     */
    companion object {
        const val ACTION_HIGH_FREQUENCY = "start_high_frequency_location"
        const val ACTION_LOW_FREQUENCY = "start_low_frequency_location"
        const val ACTION_PAUSE = "pause_location"

        /**
         * Any code outside the eight listed gives "Unidentifiable", so a type added later falls
         * through instead of failing.
         */
        fun getActivityName(activityType: Int): String {
            return when (activityType) {
                DetectedActivity.IN_VEHICLE -> "In Vehicle"
                DetectedActivity.ON_BICYCLE -> "On Bicycle"
                DetectedActivity.ON_FOOT -> "On Foot"
                DetectedActivity.RUNNING -> "Running"
                DetectedActivity.STILL -> "Still"
                DetectedActivity.TILTING -> "Tilting"
                DetectedActivity.UNKNOWN -> "Unknown"
                DetectedActivity.WALKING -> "Walking"
                else -> "Unidentifiable"
            }
        }
    }

    /**
     * Sends a command to MyLocationService with the specified action and activity type.
     * Ensures the service is only started if appropriate checks pass.
     */
    private fun sendCommand(context: Context, action: String, activityType: Int) {
        val serviceIntent = Intent(context, MyLocationService::class.java).apply {
            putExtra("actionName", action)
            putExtra("activityType", activityType)
        }

        try {
            // Both checks run again for every command; if either is false the event is dropped and
            // never retried. Any exception from the checks or the start is caught, so one failure
            // cannot crash the receiver.
            if (TrackingSettings.isTrackingEnabled() && RalretiaApplication.isLocationServiceAllowed()) {
                MyLocationService.startLocationService(context, serviceIntent)
            }
        } catch (e: Exception) {
            "Failed to send command to MyLocationService with action $action: ${e.message}"
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The platform types these parameters as nullable; without both there is nothing to
        // extract and no way to start the service.
        if (intent == null || context == null) {
            return
        }

        "Received intent: action=${intent.action}, extras=${intent.extras}"

        intent.extras?.keySet()?.forEach { key ->
            "Intent Extra key: $key = ${intent.extras?.get(key)}"
        }

        // Transition results are checked first, and the else-if means an intent carrying both
        // kinds has only its transitions handled.
        if (ActivityTransitionResult.hasResult(intent)) {
            val result = ActivityTransitionResult.extractResult(intent)
            // One broadcast can hold several events; each sends its own command, in list order.
            result?.transitionEvents?.forEach { event ->
                val activityName = getActivityName(event.activityType)
                // Any transition type other than ENTER is labeled EXIT here.
                val transitionName =
                    if (event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER) "ENTER" else "EXIT"

                "Transition: $activityName $transitionName at ${event.elapsedRealTimeNanos}"

                when (event.activityType) {
                    // For example, IN_VEHICLE with ENTER sends ACTION_HIGH_FREQUENCY, and WALKING
                    // with EXIT sends ACTION_LOW_FREQUENCY.
                    DetectedActivity.IN_VEHICLE, DetectedActivity.ON_BICYCLE, DetectedActivity.ON_FOOT,
                    DetectedActivity.WALKING, DetectedActivity.RUNNING  -> {
                        if (event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                            "User started active movement ($activityName). Increasing location update frequency."
                            sendCommand(context, ACTION_HIGH_FREQUENCY, event.activityType)
                        } else if (event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_EXIT) {
                            "User stopped active movement ($activityName). Decreasing location update frequency."
                            sendCommand(context, ACTION_LOW_FREQUENCY, event.activityType)
                        }
                    }

                    // Only entering STILL pauses; leaving STILL sends no command.
                    DetectedActivity.STILL -> {
                        if (event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                            sendCommand(context, ACTION_PAUSE, event.activityType)
                        }
                    }

                    else -> {
                        "Unhandled activity transition: $activityName $transitionName"
                    }
                }
            }
        } else if (ActivityRecognitionResult.hasResult(intent)) {
            // If extraction yields null, the safe calls below skip the whole block.
            val result = ActivityRecognitionResult.extractResult(intent)
            val mostProbableActivity = result?.mostProbableActivity
            mostProbableActivity?.let {
                val activityTypeName = getActivityName(it.type)
                "Detected Current Activity: $activityTypeName with confidence ${it.confidence}"
            }
        }
    }
}
