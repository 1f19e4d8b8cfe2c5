package staq

import com.ralretia.phone.tracker.ExpandedFaqItemModel_
import com.ralretia.phone.tracker.HomeNewUiItemModel_
import com.ralretia.phone.tracker.HowToUseItemModel_
import com.ralretia.phone.tracker.HowToUseTitleItemModel_
import com.ralretia.phone.tracker.ItemDeviderHistoryModel_
import com.ralretia.phone.tracker.ItemEpoxyAdsHomeModel_
import com.ralretia.phone.tracker.ItemFindDeviceBindingModel_
import com.ralretia.phone.tracker.ItemHistoryLocationBindingModel_
import com.ralretia.phone.tracker.ItemLanguageBindingModel_
import com.ralretia.phone.tracker.ItemNativeHomeNewUiBindingModel_
import com.ralretia.phone.tracker.ItemShareLocationModel_
import com.ralretia.phone.tracker.ItemSmallTextFaqModel_
import com.ralretia.phone.tracker.ItemTrackNowBindingModel_
import com.ralretia.phone.tracker.ItemUserLocateBindingModel_
import com.ralretia.phone.tracker.ItemVideoHowToUseBindingModel_
import com.ralretia.phone.tracker.LayoutCameraItemBindingModel_
import com.ralretia.phone.tracker.LayoutLineDeviderItemLocateUseBindingModel_
import com.ralretia.phone.tracker.PhotoItemBindingModel_

/**
 * Each function creates a fresh generated model, runs the initializer on it, then adds it. All
 * configuration is therefore in place before add, and each call adds one more model.
 */
fun td3.itemDeviderHistory(modelInitializer: ItemDeviderHistoryModelBuilder.() -> Unit) {
    add(ItemDeviderHistoryModel_().apply(modelInitializer))
}

/**
 * The initializer type is TrackerItemModelBuilder, not a name matching the model, so only that
 * interface's setters are available here.
 */
fun td3.itemEpoxyAdsHome(modelInitializer: TrackerItemModelBuilder.() -> Unit) {
    add(ItemEpoxyAdsHomeModel_().apply(modelInitializer))
}

fun td3.itemFindDevice(modelInitializer: ItemFindDeviceBindingModelBuilder.() -> Unit) {
    add(ItemFindDeviceBindingModel_().apply(modelInitializer))
}

fun td3.itemHistoryLocation(modelInitializer: ItemHistoryLocationBindingModelBuilder.() -> Unit) {
    add(ItemHistoryLocationBindingModel_().apply(modelInitializer))
}

/**
 * Configured through ItemModelBuilder2 rather than a builder named after the model.
 */
fun td3.homeNewUiItem(modelInitializer: ItemModelBuilder2.() -> Unit) {
    add(HomeNewUiItemModel_().apply(modelInitializer))
}

fun td3.howToUseItem(modelInitializer: HowToUseItemModelBuilder.() -> Unit) {
    add(HowToUseItemModel_().apply(modelInitializer))
}

fun td3.itemLanguage(modelInitializer: ItemLanguageBindingModelBuilder.() -> Unit) {
    add(ItemLanguageBindingModel_().apply(modelInitializer))
}

fun td3.itemNativeHomeNewUi(modelInitializer: ItemNativeHomeNewUiBindingModelBuilder.() -> Unit) {
    add(ItemNativeHomeNewUiBindingModel_().apply(modelInitializer))
}

fun td3.itemShareLocation(modelInitializer: ItemShareLocationModelBuilder.() -> Unit) {
    add(ItemShareLocationModel_().apply(modelInitializer))
}

fun td3.itemSmallTextFaq(modelInitializer: ItemSmallTextFaqModelBuilder.() -> Unit) {
    add(ItemSmallTextFaqModel_().apply(modelInitializer))
}

/**
 * Configured through ItemModelBuilder, a different interface from the ItemModelBuilder2 used for
 * homeNewUiItem.
 */
fun td3.expandedFaqItem(modelInitializer: ItemModelBuilder.() -> Unit) {
    add(ExpandedFaqItemModel_().apply(modelInitializer))
}

fun td3.howToUseTitleItem(modelInitializer: HowToUseTitleItemModelBuilder.() -> Unit) {
    add(HowToUseTitleItemModel_().apply(modelInitializer))
}

/**
 * The initializer is TrackerModelBuilder, which differs from TrackerItemModelBuilder used by
 * itemEpoxyAdsHome.
 */
fun td3.itemTrackNow(modelInitializer: TrackerModelBuilder.() -> Unit) {
    add(ItemTrackNowBindingModel_().apply(modelInitializer))
}

fun td3.itemUserLocate(modelInitializer: ItemUserLocateBindingModelBuilder.() -> Unit) {
    add(ItemUserLocateBindingModel_().apply(modelInitializer))
}

fun td3.itemVideoHowToUse(modelInitializer: ItemVideoHowToUseBindingModelBuilder.() -> Unit) {
    add(ItemVideoHowToUseBindingModel_().apply(modelInitializer))
}

fun td3.layoutCameraItem(modelInitializer: LayoutCameraItemBindingModelBuilder.() -> Unit) {
    add(LayoutCameraItemBindingModel_().apply(modelInitializer))
}

/**
 * Configured through RecyclerItemModelBuilder rather than a builder named after the layout.
 */
fun td3.layoutLineDeviderItemLocateUse(modelInitializer: RecyclerItemModelBuilder.() -> Unit) {
    add(LayoutLineDeviderItemLocateUseBindingModel_().apply(modelInitializer))
}

fun td3.photoItem(modelInitializer: PhotoItemBindingModelBuilder.() -> Unit) {
    add(PhotoItemBindingModel_().apply(modelInitializer))
}
