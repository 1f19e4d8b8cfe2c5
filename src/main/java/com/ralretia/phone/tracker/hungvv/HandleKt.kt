package com.ralretia.phone.tracker.hungvv

public object HandleKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ralretia.phone.tracker.hungvv.phone_tracker.Handle.Builder
  ) {
    public companion object {
      /**
       * Internal but published so the public inline handle and copy functions can call it;
       * synthetic so Java callers cannot.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ralretia.phone.tracker.hungvv.phone_tracker.Handle.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from this Dsl's own builder; copy starts from toBuilder(), so the source message
     * stays unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ralretia.phone.tracker.hungvv.phone_tracker.Handle = _builder.build()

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
     * <code>string code</code>
     */
    public var code: kotlin.String
      @JvmName("getCode")
      get() = _builder.getCode()
      @JvmName("setCode")
      set(value) {
        _builder.setCode(value)
      }
    /**
     * <code>string code</code>
     */
    public fun clearCode() {
      _builder.clearCode()
    }

    /**
     * <code>EnumAction action</code>
     */
    public var action: com.ralretia.phone.tracker.hungvv.phone_tracker.EnumAction
      @JvmName("getAction")
      get() = _builder.getAction()
      @JvmName("setAction")
      set(value) {
        _builder.setAction(value)
      }
    /**
     * <code>EnumAction action</code>
     */
    public fun clearAction() {
      _builder.clearAction()
    }
  }
}
