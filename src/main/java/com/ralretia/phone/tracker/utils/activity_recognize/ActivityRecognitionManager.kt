package com.ralretia.phone.tracker.utils.activity_recognize

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity

/**
 * Manages the request and removal of activity recognition updates using the Google Location Services API.
 * This class handles activity transitions (e.g., entering/exiting in-vehicle).
 *
 * @param context The context used for the client and the PendingIntent.
 */

class ActivityRecognitionManager(private val context: Context) {

    /**
     * The client is bound to the context given to this class, the same one used for the
     * PendingIntent.
     */
    private val activityRecognitionClient: ActivityRecognitionClient =
        ActivityRecognition.getClient(context)
    private val logTag = "ActivityRecManager"

    companion object {
        private const val ACTION_DETECTED_ACTIVITY =
            "com.phonetracker.locationtracker.gpstracker.phonenumbertracker.phonelocator.ACTION_DETECTED_ACTIVITY"

        fun getAction(): String = ACTION_DETECTED_ACTIVITY
    }

    /**
     * Creates and returns a PendingIntent for activity updates.
     * This PendingIntent will be broadcast to the ActivityRecognitionReceiver.
     */
    private val pendingIntent: PendingIntent by lazy {
        // An explicit component intent, so results reach only ActivityRecognitionReceiver and
        // never use the action string.
        val intent = Intent(context, ActivityRecognitionReceiver::class.java)
        // Both subscriptions share this one PendingIntent: request code 0 and the same explicit
        // intent give back the same instance. FLAG_MUTABLE lets Play services add the result
        // extras before delivery.
        PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Removes all activity updates currently subscribed.
     */
    fun removeAllUpdates() {
        // Without ACTIVITY_RECOGNITION this returns silently, and nothing is removed or cancelled.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACTIVITY_RECOGNITION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val removeTask = activityRecognitionClient.removeActivityUpdates(pendingIntent)
        removeTask.addOnSuccessListener {
            // Cancelling invalidates the PendingIntent shared by both subscriptions, so either
            // success listener ends delivery for both.
            pendingIntent.cancel()
        }.addOnFailureListener { e ->
            "Failed to remove activity updates: ${e.message}"
        }

        // Also remove activity transition updates
        val removeTransitionTask =
            activityRecognitionClient.removeActivityTransitionUpdates(pendingIntent)
        removeTransitionTask.addOnSuccessListener {
            pendingIntent.cancel()
        }.addOnFailureListener { e ->

            "Failed to remove activity transition updates: ${e.message}"

        }
    }

    /**
     * Starts requesting activity updates.
     * Requests both periodic activity detection and specific transition updates.
     */


    @SuppressLint("MissingPermission")
    fun startUpdates() {

        // Without the permission no request is made and the caller is not told.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACTIVITY_RECOGNITION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The detection interval is 8000 ms. The two requests run independently, so one may fail
        // while the other succeeds.
        val requestTask =
            activityRecognitionClient.requestActivityUpdates(8000L, pendingIntent)
        requestTask.addOnSuccessListener {


        }.addOnFailureListener { e ->


            "Failed to request activity updates: ${e.message}"
        }

        // Five activity types (those the transition API supports) times ENTER and EXIT gives 10
        // transitions, each pair listed once.
        val transitions = mutableListOf<ActivityTransition>()
        val activityTypes = listOf(
            DetectedActivity.WALKING,
            DetectedActivity.RUNNING,
            DetectedActivity.ON_BICYCLE,
            DetectedActivity.IN_VEHICLE,
            DetectedActivity.STILL
        )

        val transitionTypes = listOf(
            ActivityTransition.ACTIVITY_TRANSITION_ENTER,
            ActivityTransition.ACTIVITY_TRANSITION_EXIT
        )

        for (activityType in activityTypes) {
            for (transitionType in transitionTypes) {
                transitions.add(
                    ActivityTransition.Builder()
                        .setActivityType(activityType)
                        .setActivityTransition(transitionType)
                        .build()
                )
            }
        }

        val request = ActivityTransitionRequest(transitions)

        // Request specific activity transition updates
        val requestTransitionTask =
            activityRecognitionClient.requestActivityTransitionUpdates(request, pendingIntent)
        requestTransitionTask.addOnSuccessListener {

        }.addOnFailureListener { e ->
            "Failed to request activity transition updates: ${e.message}"
        }
    }
}
