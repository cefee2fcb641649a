/*
 * Lets EpoxyController code declare the three family views as builder blocks on a ModelCollector.
 */
package com.zalsavel.feature.myfamily.presentation.views

import com.airbnb.epoxy.ModelCollector

/*
 * Kotlin model builders used when building models in an EpoxyController.buildModels method.
 */
public inline fun ModelCollector.errorNoCardView(modelInitializer: ErrorNoCardViewModelBuilder.() -> Unit) {
  // The initializer runs on a fresh model before add, so every property set in the block is
  // already present when the collector receives the model.
  add(ErrorNoCardViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.familyMemberListView(modelInitializer:
    FamilyMemberListViewModelBuilder.() -> Unit) {
  add(FamilyMemberListViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.familyMemberView(modelInitializer:
    FamilyMemberViewModelBuilder.() -> Unit) {
  add(FamilyMemberViewModel_().apply(modelInitializer))
}
