package com.ralretia.phone.tracker.hungvv

public object DisconnectTrackingKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking.Builder
  ) {
    public companion object {
      /**
       * Internal but published so the public inline disconnectTracking and copy functions can call it;
       * synthetic so Java callers cannot.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from this Dsl's own builder; copy starts from toBuilder(), so the source message
     * stays unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking = _builder.build()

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
  }
}
