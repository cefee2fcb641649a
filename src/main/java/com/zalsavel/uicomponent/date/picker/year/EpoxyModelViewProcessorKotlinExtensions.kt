/*
 * Adds a year picker item model to an Epoxy model collector, configured by the given builder
 * lambda.
 */
package com.zalsavel.uicomponent.date.picker.year

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.itemYearPickerView(modelInitializer: ItemYearPickerViewModelBuilder.() -> Unit) {
    add(ItemYearPickerViewModel_().apply { modelInitializer() })
}
