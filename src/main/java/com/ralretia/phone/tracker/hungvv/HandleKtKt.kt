@file:JvmName("HandleKtKt")

package com.ralretia.phone.tracker.hungvv

import com.ralretia.phone.tracker.hungvv.phone_tracker.Handle

/**
 * Returns a new [phone_tracker.Handle] instance initialized with the given
 * `block`.
 */
@JvmName("-initializehandle")
public inline fun handle(block: HandleKt.Dsl.() -> Unit): Handle =
  HandleKt.Dsl._create(Handle.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified with the given `block`.
 */
public inline fun Handle.copy(block: HandleKt.Dsl.() -> Unit): Handle =
  HandleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
