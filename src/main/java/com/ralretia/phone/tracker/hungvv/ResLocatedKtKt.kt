@file:JvmName("ResLocatedKtKt")

package com.ralretia.phone.tracker.hungvv

import com.ralretia.phone.tracker.hungvv.phone_tracker.ResLocated

/**
 * Returns a new [phone_tracker.ResLocated] instance initialized with the given
 * `block`.
 */
@JvmName("-initializeresLocated")
public inline fun resLocated(block: ResLocatedKt.Dsl.() -> Unit): ResLocated =
  ResLocatedKt.Dsl._create(ResLocated.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified with the given `block`.
 */
public inline fun ResLocated.copy(block: ResLocatedKt.Dsl.() -> Unit): ResLocated =
  ResLocatedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
