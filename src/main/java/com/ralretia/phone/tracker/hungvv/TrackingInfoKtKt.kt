@file:JvmName("TrackingInfoKtKt")

package com.ralretia.phone.tracker.hungvv

import com.ralretia.phone.tracker.hungvv.phone_tracker.Location
import com.ralretia.phone.tracker.hungvv.phone_tracker.TrackingInfo
import com.ralretia.phone.tracker.hungvv.phone_tracker.TrackingInfoOrBuilder

/**
 * Returns a new [phone_tracker.TrackingInfo] instance initialized with the given
 * `block`.
 */
@JvmName("-initializetrackingInfo")
public inline fun trackingInfo(block: TrackingInfoKt.Dsl.() -> Unit): TrackingInfo =
  TrackingInfoKt.Dsl._create(TrackingInfo.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified with the given `block`.
 */
public inline fun TrackingInfo.copy(block: TrackingInfoKt.Dsl.() -> Unit): TrackingInfo =
  TrackingInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Value for field `location`, or `null` if not set.
 */
public inline val TrackingInfoOrBuilder.locationOrNull: Location?
  get() = if (hasLocation()) location else null
