@file:JvmName("LocationKtKt")

package com.ralretia.phone.tracker.hungvv

import com.ralretia.phone.tracker.hungvv.phone_tracker.Location

/**
 * Returns a new [phone_tracker.Location] instance initialized with the given
 * `block`.
 */
@JvmName("-initializelocation")
public inline fun location(block: LocationKt.Dsl.() -> Unit): Location =
  LocationKt.Dsl._create(Location.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified with the given `block`.
 */
public inline fun Location.copy(block: LocationKt.Dsl.() -> Unit): Location =
  LocationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
