/*
 * Builds immutable UserInfo protobuf messages through a Kotlin builder block. userInfo starts from
 * an empty builder and copy starts from an existing message's toBuilder(). Both wrap that builder
 * in Dsl, run the caller's block against it, then call _build to produce the message. Each Dsl
 * property and clear function reads or writes straight through to the one wrapped builder, so
 * changes made in the block pile up until _build. topicOrNull uses hasTopic to tell an unset topic
 * apart from a default Topic.
 */
package com.ralretia.phone.tracker.hungvv

/**
 * The hyphen at the start of this JVM name is not a valid Java identifier, so Java code cannot
 * call this function by name; Kotlin callers still use userInfo.
 */
@kotlin.jvm.JvmName("-initializeuserInfo")
public inline fun userInfo(block: com.ralretia.phone.tracker.hungvv.UserInfoKt.Dsl.() -> kotlin.Unit): com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo =
  com.ralretia.phone.tracker.hungvv.UserInfoKt.Dsl._create(com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo.newBuilder()).apply { block() }._build()
/**
 * The original message is left unchanged, because toBuilder() gives a separate builder; any field
 * the block does not touch keeps the original's value.
 */
public inline fun com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo.copy(block: com.ralretia.phone.tracker.hungvv.UserInfoKt.Dsl.() -> kotlin.Unit): com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo =
  com.ralretia.phone.tracker.hungvv.UserInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * For an unset field, getTopic() returns a default Topic instance, not null, so this getter checks
 * hasTopic first and returns null instead.
 */
public val com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfoOrBuilder.topicOrNull: com.ralretia.phone.tracker.hungvv.phone_tracker.Topic?
  get() = if (hasTopic()) getTopic() else null

public object UserInfoKt {
  /**
   * ProtoDslMarker stops a nested DSL block from implicitly reaching the receiver of an outer
   * block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo.Builder
  ) {
    public companion object {
      /**
       * Internal but published so the public inline userInfo and copy functions can call it;
       * synthetic so Java callers cannot.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * This is the last step of userInfo and copy, run after the caller's block has finished
     * changing the builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo = _builder.build()

    /**
     * <code>string id</code>
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <code>string id</code>
     */
    public fun clearId() {
      // For a proto3 string field this returns the field to its default empty string.
      _builder.clearId()
    }

    /**
     * <code>string device_id</code>
     */
    public var deviceId: kotlin.String
      @JvmName("getDeviceId")
      get() = _builder.getDeviceId()
      @JvmName("setDeviceId")
      set(value) {
        _builder.setDeviceId(value)
      }
    /**
     * <code>string device_id</code>
     */
    public fun clearDeviceId() {
      _builder.clearDeviceId()
    }

    /**
     * <code>string name</code>
     */
    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * <code>string name</code>
     */
    public fun clearName() {
      _builder.clearName()
    }

    /**
     * <code>string avatar</code>
     */
    public var avatar: kotlin.String
      @JvmName("getAvatar")
      get() = _builder.getAvatar()
      @JvmName("setAvatar")
      set(value) {
        _builder.setAvatar(value)
      }
    /**
     * <code>string avatar</code>
     */
    public fun clearAvatar() {
      _builder.clearAvatar()
    }

    /**
     * <code>Topic topic</code>
     */
    public var topic: com.ralretia.phone.tracker.hungvv.phone_tracker.Topic
      @JvmName("getTopic")
      get() = _builder.getTopic()
      @JvmName("setTopic")
      set(value) {
        _builder.setTopic(value)
      }
    /**
     * <code>Topic topic</code>
     */
    public fun clearTopic() {
      _builder.clearTopic()
    }
    /**
     * <code>Topic topic</code>
     * @return Whether the topic field is set.
     */
    public fun hasTopic(): kotlin.Boolean {
      // This becomes true after any assignment to topic, even of a default instance, and false
      // again after clearTopic.
      return _builder.hasTopic()
    }

    /**
     * <code>string secret_key</code>
     */
    public var secretKey: kotlin.String
      @JvmName("getSecretKey")
      get() = _builder.getSecretKey()
      @JvmName("setSecretKey")
      set(value) {
        _builder.setSecretKey(value)
      }
    /**
     * <code>string secret_key</code>
     */
    public fun clearSecretKey() {
      _builder.clearSecretKey()
    }
  }
}
