/*
 * Wraps a Topic.Builder in a Kotlin DSL whose block can read, set or clear the string fields noti
 * and tracking. The topic() and Topic.copy helpers get a wrapper from _create, run the block on
 * it, then call _build, so all edits pile up on the one builder until the message is built.
 */
package com.ralretia.phone.tracker.hungvv

public object TopicKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ralretia.phone.tracker.hungvv.phone_tracker.Topic.Builder
  ) {
    public companion object {
      /**
       * The constructor stays private, and PublishedApi lets the public inline helpers reach this
       * factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ralretia.phone.tracker.hungvv.phone_tracker.Topic.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ralretia.phone.tracker.hungvv.phone_tracker.Topic = _builder.build()

    /**
     * <code>string noti</code>
     */
    public var noti: kotlin.String
      @JvmName("getNoti")
      get() = _builder.getNoti()
      @JvmName("setNoti")
      set(value) {
        _builder.setNoti(value)
      }
    /**
     * <code>string noti</code>
     */
    public fun clearNoti() {
      // Resets noti on the builder to its proto default value.
      _builder.clearNoti()
    }

    /**
     * <code>string tracking</code>
     */
    public var tracking: kotlin.String
      @JvmName("getTracking")
      get() = _builder.getTracking()
      @JvmName("setTracking")
      set(value) {
        _builder.setTracking(value)
      }
    /**
     * <code>string tracking</code>
     */
    public fun clearTracking() {
      _builder.clearTracking()
    }
  }
}
