package com.zalsavel.uicomponent.feature.premium

import com.airbnb.epoxy.ModelCollector

/** Generated extension to add [PremiumAdvantagesCarouselViewModel_]. */
inline fun ModelCollector.premiumAdvantagesCarouselView(modelInitializer: PremiumAdvantagesCarouselViewModelBuilder.() -> Unit) {
  // The builder lambda configures the new model before add, so the collector only ever receives a
  // configured model. If the lambda throws, nothing is added.
  add(PremiumAdvantagesCarouselViewModel_().apply(modelInitializer))
}


/** Generated extension to add [PremiumAdvantagesSkeletonViewModel_]. */
inline fun ModelCollector.premiumAdvantagesSkeletonView(modelInitializer: PremiumAdvantagesSkeletonViewModelBuilder.() -> Unit) {
  // Same pattern for every view here: each call adds one new model instance.
  add(PremiumAdvantagesSkeletonViewModel_().apply(modelInitializer))
}


/** Generated extension to add [PremiumButtonViewModel_]. */
inline fun ModelCollector.premiumButtonView(modelInitializer: PremiumButtonViewModelBuilder.() -> Unit) {
  add(PremiumButtonViewModel_().apply(modelInitializer))
}


/** Generated extension to add [PremiumHeaderViewModel_]. */
inline fun ModelCollector.premiumHeaderView(modelInitializer: PremiumHeaderViewModelBuilder.() -> Unit) {
  add(PremiumHeaderViewModel_().apply(modelInitializer))
}


/** Generated extension to add [PremiumListViewModel_]. */
inline fun ModelCollector.premiumListView(modelInitializer: PremiumListViewModelBuilder.() -> Unit) {
  add(PremiumListViewModel_().apply(modelInitializer))
}


/** Generated extension to add [PremiumProgressViewModel_]. */
inline fun ModelCollector.premiumProgressView(modelInitializer: PremiumProgressViewModelBuilder.() -> Unit) {
  add(PremiumProgressViewModel_().apply(modelInitializer))
}


/** Generated extension to add [PremiumTextViewModel_]. */
inline fun ModelCollector.premiumTextView(modelInitializer: PremiumTextViewModelBuilder.() -> Unit) {
  add(PremiumTextViewModel_().apply(modelInitializer))
}


/** Generated extension to add [SupportDetailViewModel_]. */
inline fun ModelCollector.supportDetailView(modelInitializer: SupportDetailViewModelBuilder.() -> Unit) {
  add(SupportDetailViewModel_().apply(modelInitializer))
}


/** Generated extension to add [SupportViewModel_]. */
inline fun ModelCollector.supportView(modelInitializer: SupportViewModelBuilder.() -> Unit) {
  add(SupportViewModel_().apply(modelInitializer))
}
