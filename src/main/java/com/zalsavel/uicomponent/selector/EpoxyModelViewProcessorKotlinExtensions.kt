/*
 * Epoxy builder helpers: each creates a fresh model, runs the caller's initializer on it, then
 * adds it to the collector.
 */
package com.zalsavel.uicomponent.selector

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.datePicker(modelInitializer: DatePickerModelBuilder.() -> Unit) {
    add(DatePickerModel_().apply(modelInitializer))
}

fun ModelCollector.productPicker(modelInitializer: ProductPickerModelBuilder.() -> Unit) {
    add(ProductPickerModel_().apply(modelInitializer))
}

fun ModelCollector.productPickerItem(modelInitializer: ProductPickerItemModelBuilder.() -> Unit) {
    add(ProductPickerItemModel_().apply(modelInitializer))
}
