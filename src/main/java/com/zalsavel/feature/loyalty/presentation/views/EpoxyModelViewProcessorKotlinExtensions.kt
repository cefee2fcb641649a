/*
 * Lets a ModelCollector build each listed view's Epoxy model inside a Kotlin lambda. Every
 * function creates a new model, applies the caller's builder block to it, and only then adds it to
 * the collector. Because the functions are inline, the lambda costs no extra allocation.
 */
package com.zalsavel.feature.loyalty.presentation.views

import com.airbnb.epoxy.ModelCollector

// Extensions to build models with Kotlin lambdas from the model's DSL builder method
inline fun ModelCollector.advancedActionButton(modelInitializer: AdvancedActionButtonModelBuilder.() -> Unit) {
    // The model is added right after the block runs, so all props, including its id, must be set
    // inside the block.
    add(AdvancedActionButtonModel_().apply(modelInitializer))
}
inline fun ModelCollector.errorWithReloadItemView(modelInitializer: ErrorWithReloadItemViewModelBuilder.() -> Unit) {
    add(ErrorWithReloadItemViewModel_().apply(modelInitializer))
}
inline fun ModelCollector.frameSkeletonView(modelInitializer: FrameSkeletonViewModelBuilder.() -> Unit) {
    add(FrameSkeletonViewModel_().apply(modelInitializer))
}
inline fun ModelCollector.loyaltyActionButtonView(modelInitializer: LoyaltyActionButtonViewModelBuilder.() -> Unit) {
    add(LoyaltyActionButtonViewModel_().apply(modelInitializer))
}
inline fun ModelCollector.shapeSkeletonView(modelInitializer: ShapeSkeletonViewModelBuilder.() -> Unit) {
    add(ShapeSkeletonViewModel_().apply(modelInitializer))
}
