package com.ralretia.phone.tracker.hungvv

/**
 * Starts from an empty builder, so fields that block leaves unset keep their proto defaults.
 */
@kotlin.jvm.JvmName("-initializeuserInfo")
public inline fun userInfo(block: com.ralretia.phone.tracker.hungvv.UserInfoKt.Dsl.() -> kotlin.Unit): com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo =
  com.ralretia.phone.tracker.hungvv.UserInfoKt.Dsl._create(com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo.newBuilder()).apply { block() }._build()
public inline fun com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo.copy(block: com.ralretia.phone.tracker.hungvv.UserInfoKt.Dsl.() -> kotlin.Unit): com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo =
  com.ralretia.phone.tracker.hungvv.UserInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when topic is unset, rather than the default instance getTopic returns.
 */
public val com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfoOrBuilder.topicOrNull: com.ralretia.phone.tracker.hungvv.phone_tracker.Topic?
  get() = if (hasTopic()) getTopic() else null
