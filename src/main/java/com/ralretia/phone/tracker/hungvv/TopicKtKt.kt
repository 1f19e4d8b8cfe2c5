@file:JvmName("TopicKtKt")

package com.ralretia.phone.tracker.hungvv

import com.ralretia.phone.tracker.hungvv.phone_tracker.Topic

/**
 * Returns a new [phone_tracker.Topic] instance initialized with the given
 * `block`.
 */
@JvmName("-initializetopic")
public inline fun topic(block: TopicKt.Dsl.() -> Unit): Topic =
  TopicKt.Dsl._create(Topic.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified with the given `block`.
 */
public inline fun Topic.copy(block: TopicKt.Dsl.() -> Unit): Topic =
  TopicKt.Dsl._create(this.toBuilder()).apply { block() }._build()
