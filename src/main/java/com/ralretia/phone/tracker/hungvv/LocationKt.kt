package com.ralretia.phone.tracker.hungvv

public object LocationKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ralretia.phone.tracker.hungvv.phone_tracker.Location.Builder
  ) {
    public companion object {
      /**
       * Internal but published so the public inline location and copy functions can call it;
       * synthetic so Java callers cannot.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ralretia.phone.tracker.hungvv.phone_tracker.Location.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from this Dsl's own builder; copy starts from toBuilder(), so the source message
     * stays unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ralretia.phone.tracker.hungvv.phone_tracker.Location = _builder.build()

    /**
     * <code>double lat</code>
     */
    public var lat: kotlin.Double
      @JvmName("getLat")
      get() = _builder.getLat()
      @JvmName("setLat")
      set(value) {
        _builder.setLat(value)
      }
    /**
     * <code>double lat</code>
     */
    public fun clearLat() {
      _builder.clearLat()
    }

    /**
     * <code>double lng</code>
     */
    public var lng: kotlin.Double
      @JvmName("getLng")
      get() = _builder.getLng()
      @JvmName("setLng")
      set(value) {
        _builder.setLng(value)
      }
    /**
     * <code>double lng</code>
     */
    public fun clearLng() {
      _builder.clearLng()
    }
  }
}
