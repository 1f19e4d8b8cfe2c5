// Stand-in for play-services-location's activity recognition (needs the Play services app): activities,
// transitions and the results ActivityRecognitionClient puts into its PendingIntent's extras.
package com.google.android.gms.location

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DetectedActivity(val type: Int, val confidence: Int) : Parcelable {
    /** The activity types this one counts as: walking and running are also on foot. */
    internal fun types() = if (type == WALKING || type == RUNNING) setOf(type, ON_FOOT) else setOf(type)

    companion object {
        const val IN_VEHICLE = 0
        const val ON_BICYCLE = 1
        const val ON_FOOT = 2
        const val STILL = 3
        const val UNKNOWN = 4
        const val TILTING = 5
        const val WALKING = 7
        const val RUNNING = 8

        /** Speed bands in m/s: still below 0.5, walking to 2.2 (8 km/h), running to 4.5, cycling to 8, then a vehicle. */
        internal fun fromSpeed(metresPerSecond: Float): DetectedActivity {
            val type = when {
                metresPerSecond < 0.5f -> STILL
                metresPerSecond < 2.2f -> WALKING
                metresPerSecond < 4.5f -> RUNNING
                metresPerSecond < 8f -> ON_BICYCLE
                else -> IN_VEHICLE
            }
            // One activity judged from speed alone: it is the only candidate.
            return DetectedActivity(type, 100)
        }
    }
}

class ActivityTransition private constructor(val activityType: Int, val transitionType: Int) {
    class Builder {
        private var activityType = DetectedActivity.UNKNOWN
        private var transitionType = ACTIVITY_TRANSITION_ENTER

        fun setActivityType(activityType: Int) = apply { this.activityType = activityType }

        fun setActivityTransition(transitionType: Int) = apply { this.transitionType = transitionType }

        fun build() = ActivityTransition(activityType, transitionType)
    }

    companion object {
        const val ACTIVITY_TRANSITION_ENTER = 0
        const val ACTIVITY_TRANSITION_EXIT = 1
    }
}

class ActivityTransitionRequest(internal val transitions: List<ActivityTransition>)

@Parcelize
class ActivityTransitionEvent(val activityType: Int, val transitionType: Int, val elapsedRealTimeNanos: Long) : Parcelable

@Parcelize
class ActivityTransitionResult(val transitionEvents: List<ActivityTransitionEvent>) : Parcelable {
    companion object {
        internal const val EXTRA = "com.google.android.gms.location.EXTRA_ACTIVITY_TRANSITION_RESULT"

        @JvmStatic
        fun hasResult(intent: Intent?) = intent?.hasExtra(EXTRA) == true

        @JvmStatic
        fun extractResult(intent: Intent): ActivityTransitionResult? = intent.getParcelableExtra(EXTRA)
    }
}

@Parcelize
class ActivityRecognitionResult(
    val mostProbableActivity: DetectedActivity,
    val time: Long,
    val elapsedRealtimeMillis: Long
) : Parcelable {
    companion object {
        internal const val EXTRA = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT"

        @JvmStatic
        fun hasResult(intent: Intent?) = intent?.hasExtra(EXTRA) == true

        @JvmStatic
        fun extractResult(intent: Intent): ActivityRecognitionResult? = intent.getParcelableExtra(EXTRA)
    }
}
