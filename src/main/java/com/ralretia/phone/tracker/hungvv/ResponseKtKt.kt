@file:JvmName("ResponseKtKt")

package com.ralretia.phone.tracker.hungvv

import com.ralretia.phone.tracker.hungvv.phone_tracker.Response
import com.ralretia.phone.tracker.hungvv.phone_tracker.ResponseOrBuilder
import com.ralretia.phone.tracker.hungvv.phone_tracker.Topic
import com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo

/**
 * Returns a new [phone_tracker.Response] instance initialized with the given
 * `block`.
 */
@JvmName("-initializeresponse")
public inline fun response(block: ResponseKt.Dsl.() -> Unit): Response =
  ResponseKt.Dsl._create(Response.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified with the given `block`.
 */
public inline fun Response.copy(block: ResponseKt.Dsl.() -> Unit): Response =
  ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Value for field `topic`, or `null` if not set.
 */
public inline val ResponseOrBuilder.topicOrNull: Topic?
  get() = if (hasTopic()) topic else null

/**
 * Value for field `userInfo`, or `null` if not set.
 */
public inline val ResponseOrBuilder.userInfoOrNull: UserInfo?
  get() = if (hasUserInfo()) userInfo else null
