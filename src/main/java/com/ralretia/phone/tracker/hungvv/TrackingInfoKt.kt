package com.ralretia.phone.tracker.hungvv

public object TrackingInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ralretia.phone.tracker.hungvv.phone_tracker.TrackingInfo.Builder
  ) {
    public companion object {
      /**
       * Internal but published so the public inline trackingInfo and copy functions can call it;
       * synthetic so Java callers cannot.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ralretia.phone.tracker.hungvv.phone_tracker.TrackingInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from this Dsl's own builder; copy starts from toBuilder(), so the source message
     * stays unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ralretia.phone.tracker.hungvv.phone_tracker.TrackingInfo = _builder.build()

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
     * <code>Location location</code>
     */
    public var location: com.ralretia.phone.tracker.hungvv.phone_tracker.Location
      @JvmName("getLocation")
      get() = _builder.getLocation()
      @JvmName("setLocation")
      set(value) {
        _builder.setLocation(value)
      }
    /**
     * <code>Location location</code>
     */
    public fun clearLocation() {
      _builder.clearLocation()
    }
    /**
     * <code>Location location</code>
     * @return Whether the location field is set.
     */
    public fun hasLocation(): kotlin.Boolean {
      return _builder.hasLocation()
    }

    /**
     * <code>int32 battery</code>
     */
    public var battery: kotlin.Int
      @JvmName("getBattery")
      get() = _builder.getBattery()
      @JvmName("setBattery")
      set(value) {
        _builder.setBattery(value)
      }
    /**
     * <code>int32 battery</code>
     */
    public fun clearBattery() {
      _builder.clearBattery()
    }

    /**
     * <code>bool status</code>
     */
    public var status: kotlin.Boolean
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    /**
     * <code>bool status</code>
     */
    public fun clearStatus() {
      _builder.clearStatus()
    }

    /**
     * <code>int64 updated_time</code>
     */
    public var updatedTime: kotlin.Long
      @JvmName("getUpdatedTime")
      get() = _builder.getUpdatedTime()
      @JvmName("setUpdatedTime")
      set(value) {
        _builder.setUpdatedTime(value)
      }
    /**
     * <code>int64 updated_time</code>
     */
    public fun clearUpdatedTime() {
      _builder.clearUpdatedTime()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class DisconnectTrackingProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <code>repeated DisconnectTracking disconnect_tracking</code>
     */
    public val disconnectTracking: com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking, DisconnectTrackingProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDisconnectTrackingList()
      )
    /**
     * <code>repeated DisconnectTracking disconnect_tracking</code>
     * @param value The disconnectTracking to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDisconnectTracking")
    public fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking, DisconnectTrackingProxy>.add(value: com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking) {
      _builder.addDisconnectTracking(value)
    }
    /**
     * <code>repeated DisconnectTracking disconnect_tracking</code>
     * @param value The disconnectTracking to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDisconnectTracking")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking, DisconnectTrackingProxy>.plusAssign(value: com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking) {
      add(value)
    }
    /**
     * <code>repeated DisconnectTracking disconnect_tracking</code>
     * @param values The disconnectTracking to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDisconnectTracking")
    public fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking, DisconnectTrackingProxy>.addAll(values: kotlin.collections.Iterable<com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking>) {
      _builder.addAllDisconnectTracking(values)
    }
    /**
     * <code>repeated DisconnectTracking disconnect_tracking</code>
     * @param values The disconnectTracking to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDisconnectTracking")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking, DisconnectTrackingProxy>.plusAssign(values: kotlin.collections.Iterable<com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking>) {
      addAll(values)
    }
    /**
     * <code>repeated DisconnectTracking disconnect_tracking</code>
     * @param index The index to set the value at.
     * @param value The disconnectTracking to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDisconnectTracking")
    public operator fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking, DisconnectTrackingProxy>.set(index: kotlin.Int, value: com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking) {
      _builder.setDisconnectTracking(index, value)
    }
    /**
     * <code>repeated DisconnectTracking disconnect_tracking</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDisconnectTracking")
    public fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.DisconnectTracking, DisconnectTrackingProxy>.clear() {
      _builder.clearDisconnectTracking()
    }
  }
}
