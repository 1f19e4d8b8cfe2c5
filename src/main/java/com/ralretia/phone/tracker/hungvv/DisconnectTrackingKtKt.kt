@file:JvmName("DisconnectTrackingKtKt")

package com.ralretia.phone.tracker.hungvv

import com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking

/**
 * Returns a new [phone_tracker.DisconnectTracking] instance initialized with the
 * given `block`.
 */
@JvmName("-initializedisconnectTracking")
public inline fun disconnectTracking(block: DisconnectTrackingKt.Dsl.() -> Unit): DisconnectTracking =
  DisconnectTrackingKt.Dsl._create(DisconnectTracking.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified with the given `block`.
 */
public inline fun DisconnectTracking.copy(block: DisconnectTrackingKt.Dsl.() -> Unit): DisconnectTracking =
  DisconnectTrackingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
