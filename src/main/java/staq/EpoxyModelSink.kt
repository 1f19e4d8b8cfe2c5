/*
 * Contract for anything that collects Epoxy models one at a time.
 */
package staq

import com.airbnb.epoxy.EpoxyModel

/**
 * EpoxyModel池：用于存放EpoxyModel对象
 */
@ModelBuildScope
interface EpoxyModelSink {

  fun add(model: EpoxyModel<*>)
}
