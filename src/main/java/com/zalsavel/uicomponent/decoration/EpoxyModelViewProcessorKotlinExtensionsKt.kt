/*
 * Kotlin DSL entry points for the decoration views' generated Epoxy models. Each function creates
 * a fresh model, runs the caller's initializer on it, then adds it to the collector. The add comes
 * after initialization, so ids and props set in the lambda are already in place when the model is
 * collected.
 */
package com.zalsavel.uicomponent.decoration

import com.airbnb.epoxy.ModelCollector

/**
 * Called once per model; each call adds a new model, so repeated calls with the same id give
 * duplicate ids.
 */
fun ModelCollector.captionMessage(modelInitializer: CaptionMessageModelBuilder.() -> Unit) {
    add(
        CaptionMessageModel_()
            .apply { modelInitializer() }
    )
}

/**
 * Unlike emphasizedTitleWithSwitcher, adds only the title model, with no group or id derived for
 * it.
 */
fun ModelCollector.emphasizedTitle(modelInitializer: EmphasizedTitleModelBuilder.() -> Unit) {
    add(
        EmphasizedTitleModel_()
            .apply { modelInitializer() }
    )
}

fun ModelCollector.extendedTextView(modelInitializer: ExtendedTextViewModelBuilder.() -> Unit) {
    add(
        ExtendedTextViewModel_()
            .apply { modelInitializer() }
    )
}

fun ModelCollector.labledSwitch(modelInitializer: LabledSwitchModelBuilder.() -> Unit) {
    add(
        LabledSwitchModel_()
            .apply { modelInitializer() }
    )
}

fun ModelCollector.loadingFieldView(modelInitializer: LoadingFieldViewModelBuilder.() -> Unit) {
    add(
        LoadingFieldViewModel_()
            .apply { modelInitializer() }
    )
}

/**
 * Same create, initialize, add pattern as the functions above.
 */
fun ModelCollector.opaqueSpace(modelInitializer: OpaqueSpaceModelBuilder.() -> Unit) {
    add(
        OpaqueSpaceModel_()
            .apply { modelInitializer() }
    )
}

fun ModelCollector.rotatableArrow(modelInitializer: RotatableArrowModelBuilder.() -> Unit) {
    add(
        RotatableArrowModel_()
            .apply { modelInitializer() }
    )
}

fun ModelCollector.shadowDividerView(modelInitializer: ShadowDividerViewModelBuilder.() -> Unit) {
    add(
        ShadowDividerViewModel_()
            .apply { modelInitializer() }
    )
}

/**
 * Same pattern; the caller's lambda must supply everything the model needs, since nothing is set
 * here.
 */
fun ModelCollector.space(modelInitializer: SpaceModelBuilder.() -> Unit) {
    add(
        SpaceModel_()
            .apply { modelInitializer() }
    )
}
