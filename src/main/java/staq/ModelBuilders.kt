/*
 * Adds one Epoxy model to a ModelCollector per call. Each function creates a new model and runs
 * the caller's lambda on it through a builder interface, then adds it. The model is fully
 * configured before the collector receives it. Repeated calls add separate instances, and no state
 * carries over between calls.
 */
package staq

import com.airbnb.epoxy.ModelCollector
import com.ralretia.phone.tracker.ExpandedFaqItemModel
import com.ralretia.phone.tracker.HomeNewUiItemModel
import com.ralretia.phone.tracker.HowToUseItemModel
import com.ralretia.phone.tracker.HowToUseTitleItemModel
import com.ralretia.phone.tracker.ItemDeviderHistoryModel
import com.ralretia.phone.tracker.ItemEpoxyAdsHomeModel
import com.ralretia.phone.tracker.ItemFindDeviceBindingModel
import com.ralretia.phone.tracker.ItemHistoryLocationBindingModel
import com.ralretia.phone.tracker.ItemLanguageBindingModel
import com.ralretia.phone.tracker.ItemNativeHomeNewUiBindingModel
import com.ralretia.phone.tracker.ItemShareLocationModel
import com.ralretia.phone.tracker.ItemSmallTextFaqModel
import com.ralretia.phone.tracker.ItemTrackNowBindingModel
import com.ralretia.phone.tracker.ItemUserLocateBindingModel
import com.ralretia.phone.tracker.ItemVideoHowToUseBindingModel
import com.ralretia.phone.tracker.LayoutCameraItemBindingModel
import com.ralretia.phone.tracker.LayoutLineDeviderItemLocateUseBindingModel
import com.ralretia.phone.tracker.PhotoItemBindingModel

/**
 * apply runs the initializer with the new model as receiver and returns that same model, which add
 * then receives. An empty lambda adds a model holding its default values.
 */
fun ModelCollector.itemDeviderHistory(modelInitializer: ItemDeviderHistoryModelBuilder.() -> Unit) {
    add(ItemDeviderHistoryModel().apply(modelInitializer))
}

/**
 * The receiver type is TrackerItemModelBuilder, not a name built from the model class, so the
 * lambda reaches only that interface's members on ItemEpoxyAdsHomeModel.
 */
fun ModelCollector.itemEpoxyAdsHome(modelInitializer: TrackerItemModelBuilder.() -> Unit) {
    add(ItemEpoxyAdsHomeModel().apply(modelInitializer))
}

fun ModelCollector.itemFindDevice(modelInitializer: ItemFindDeviceBindingModelBuilder.() -> Unit) {
    add(ItemFindDeviceBindingModel().apply(modelInitializer))
}

fun ModelCollector.itemHistoryLocation(modelInitializer: ItemHistoryLocationBindingModelBuilder.() -> Unit) {
    add(ItemHistoryLocationBindingModel().apply(modelInitializer))
}

/**
 * The receiver type is ItemModelBuilder2, so the lambda configures HomeNewUiItemModel only through
 * that interface.
 */
fun ModelCollector.homeNewUiItem(modelInitializer: ItemModelBuilder2.() -> Unit) {
    add(HomeNewUiItemModel().apply(modelInitializer))
}

fun ModelCollector.howToUseItem(modelInitializer: HowToUseItemModelBuilder.() -> Unit) {
    add(HowToUseItemModel().apply(modelInitializer))
}

fun ModelCollector.itemLanguage(modelInitializer: ItemLanguageBindingModelBuilder.() -> Unit) {
    add(ItemLanguageBindingModel().apply(modelInitializer))
}

fun ModelCollector.itemNativeHomeNewUi(modelInitializer: ItemNativeHomeNewUiBindingModelBuilder.() -> Unit) {
    add(ItemNativeHomeNewUiBindingModel().apply(modelInitializer))
}

fun ModelCollector.itemShareLocation(modelInitializer: ItemShareLocationModelBuilder.() -> Unit) {
    add(ItemShareLocationModel().apply(modelInitializer))
}

fun ModelCollector.itemSmallTextFaq(modelInitializer: ItemSmallTextFaqModelBuilder.() -> Unit) {
    add(ItemSmallTextFaqModel().apply(modelInitializer))
}

/**
 * As with homeNewUiItem, the builder type ItemModelBuilder does not follow the model's name, and
 * the lambda is limited to its members.
 */
fun ModelCollector.expandedFaqItem(modelInitializer: ItemModelBuilder.() -> Unit) {
    add(ExpandedFaqItemModel().apply(modelInitializer))
}

fun ModelCollector.howToUseTitleItem(modelInitializer: TitleItemModelBuilder.() -> Unit) {
    add(HowToUseTitleItemModel().apply(modelInitializer))
}

/**
 * ItemTrackNowBindingModel is configured through TrackerModelBuilder. Whatever that interface
 * exposes is all the lambda can set.
 */
fun ModelCollector.itemTrackNow(modelInitializer: TrackerModelBuilder.() -> Unit) {
    add(ItemTrackNowBindingModel().apply(modelInitializer))
}

fun ModelCollector.itemUserLocate(modelInitializer: UserLocateModelBuilder.() -> Unit) {
    add(ItemUserLocateBindingModel().apply(modelInitializer))
}

fun ModelCollector.itemVideoHowToUse(modelInitializer: ItemVideoHowToUseModelBuilder.() -> Unit) {
    add(ItemVideoHowToUseBindingModel().apply(modelInitializer))
}

fun ModelCollector.layoutCameraItem(modelInitializer: LayoutCameraItemModelBuilder.() -> Unit) {
    add(LayoutCameraItemBindingModel().apply(modelInitializer))
}

/**
 * The divider model is configured through RecyclerItemModelBuilder, so its setters come from that
 * interface.
 */
fun ModelCollector.layoutLineDeviderItemLocateUse(modelInitializer: RecyclerItemModelBuilder.() -> Unit) {
    add(LayoutLineDeviderItemLocateUseBindingModel().apply(modelInitializer))
}

/**
 * Calling photoItem twice adds two distinct PhotoItemBindingModel instances, each set up only by
 * its own lambda.
 */
fun ModelCollector.photoItem(modelInitializer: PhotoItemModelBuilder.() -> Unit) {
    add(PhotoItemBindingModel().apply(modelInitializer))
}
