package com.ralretia.phone.tracker.hungvv

public object ResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ralretia.phone.tracker.hungvv.phone_tracker.Response.Builder
  ) {
    public companion object {
      /**
       * Internal but published so the public inline response and copy functions can call it;
       * synthetic so Java callers cannot.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ralretia.phone.tracker.hungvv.phone_tracker.Response.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from this Dsl's own builder; copy starts from toBuilder(), so the source message
     * stays unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ralretia.phone.tracker.hungvv.phone_tracker.Response = _builder.build()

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
      return _builder.hasTopic()
    }

    /**
     * <code>UserInfo user_info</code>
     */
    public var userInfo: com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo
      @JvmName("getUserInfo")
      get() = _builder.getUserInfo()
      @JvmName("setUserInfo")
      set(value) {
        _builder.setUserInfo(value)
      }
    /**
     * <code>UserInfo user_info</code>
     */
    public fun clearUserInfo() {
      _builder.clearUserInfo()
    }
    /**
     * <code>UserInfo user_info</code>
     * @return Whether the userInfo field is set.
     */
    public fun hasUserInfo(): kotlin.Boolean {
      return _builder.hasUserInfo()
    }
  }
}
