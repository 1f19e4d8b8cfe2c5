package com.ralretia.phone.tracker.hungvv

public object ResLocatedKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ralretia.phone.tracker.hungvv.phone_tracker.ResLocated.Builder
  ) {
    public companion object {
      /**
       * Internal but published so the public inline resLocated and copy functions can call it;
       * synthetic so Java callers cannot.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ralretia.phone.tracker.hungvv.phone_tracker.ResLocated.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from this Dsl's own builder; copy starts from toBuilder(), so the source message
     * stays unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ralretia.phone.tracker.hungvv.phone_tracker.ResLocated = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class LocatorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <code>repeated UserInfo locators</code>
     */
    public val locators: com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, LocatorsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLocatorsList()
      )
    /**
     * <code>repeated UserInfo locators</code>
     * @param value The locators to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLocators")
    public fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, LocatorsProxy>.add(value: com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo) {
      _builder.addLocators(value)
    }
    /**
     * <code>repeated UserInfo locators</code>
     * @param value The locators to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLocators")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, LocatorsProxy>.plusAssign(value: com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo) {
      add(value)
    }
    /**
     * <code>repeated UserInfo locators</code>
     * @param values The locators to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLocators")
    public fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, LocatorsProxy>.addAll(values: kotlin.collections.Iterable<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo>) {
      _builder.addAllLocators(values)
    }
    /**
     * <code>repeated UserInfo locators</code>
     * @param values The locators to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLocators")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, LocatorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo>) {
      addAll(values)
    }
    /**
     * <code>repeated UserInfo locators</code>
     * @param index The index to set the value at.
     * @param value The locators to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLocators")
    public operator fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, LocatorsProxy>.set(index: kotlin.Int, value: com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo) {
      _builder.setLocators(index, value)
    }
    /**
     * <code>repeated UserInfo locators</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLocators")
    public fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, LocatorsProxy>.clear() {
      _builder.clearLocators()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class BeLocatorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <code>repeated UserInfo be_locators</code>
     */
    public val beLocators: com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, BeLocatorsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getBeLocatorsList()
      )
    /**
     * <code>repeated UserInfo be_locators</code>
     * @param value The beLocators to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addBeLocators")
    public fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, BeLocatorsProxy>.add(value: com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo) {
      _builder.addBeLocators(value)
    }
    /**
     * <code>repeated UserInfo be_locators</code>
     * @param value The beLocators to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignBeLocators")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, BeLocatorsProxy>.plusAssign(value: com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo) {
      add(value)
    }
    /**
     * <code>repeated UserInfo be_locators</code>
     * @param values The beLocators to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllBeLocators")
    public fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, BeLocatorsProxy>.addAll(values: kotlin.collections.Iterable<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo>) {
      _builder.addAllBeLocators(values)
    }
    /**
     * <code>repeated UserInfo be_locators</code>
     * @param values The beLocators to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllBeLocators")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, BeLocatorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo>) {
      addAll(values)
    }
    /**
     * <code>repeated UserInfo be_locators</code>
     * @param index The index to set the value at.
     * @param value The beLocators to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setBeLocators")
    public operator fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, BeLocatorsProxy>.set(index: kotlin.Int, value: com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo) {
      _builder.setBeLocators(index, value)
    }
    /**
     * <code>repeated UserInfo be_locators</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearBeLocators")
    public fun com.google.protobuf.kotlin.DslList<com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo, BeLocatorsProxy>.clear() {
      _builder.clearBeLocators()
    }
  }
}
