/*
 * Builds a SelectOptionViewModel_, applies the caller's setup block to it, and adds it to the
 * collector.
 */
package com.zalsavel.uicomponent.dialog.selectoptionbottomsheet

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.selectOptionView(
    modelInitializer: SelectOptionViewModelBuilder.() -> Unit,
) {
    add(SelectOptionViewModel_().apply(modelInitializer))
}
