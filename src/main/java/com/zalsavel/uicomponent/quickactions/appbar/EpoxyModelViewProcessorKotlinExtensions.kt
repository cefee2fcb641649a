package com.zalsavel.uicomponent.quickactions.appbar

import com.airbnb.epoxy.ModelCollector

/**
 * Register a model building function for a new [AppbarCreateTemplateButtonViewModel_]
 */
inline fun ModelCollector.appbarCreateTemplateButtonView(
    modelInitializer:
        AppbarCreateTemplateButtonViewModelBuilder.() -> Unit
) {
    // modelInitializer runs before add, so the id and every prop must be set inside the block;
    // Epoxy does not allow changing a model after it is added.
    add(AppbarCreateTemplateButtonViewModel_().apply { modelInitializer() })
}

/**
 * Register a model building function for a new [AppbarItemViewModel_]
 */
inline fun ModelCollector.appbarItemView(
    modelInitializer:
        AppbarItemViewModelBuilder.() -> Unit
) {
    add(AppbarItemViewModel_().apply { modelInitializer() })
}

/**
 * Register a model building function for a new [AppbarSkeletonViewModel_]
 */
inline fun ModelCollector.appbarSkeletonView(
    modelInitializer:
        AppbarSkeletonViewModelBuilder.() -> Unit
) {
    add(AppbarSkeletonViewModel_().apply { modelInitializer() })
}

/**
 * Register a model building function for a new [AppbarWideButtonViewModel_]
 */
inline fun ModelCollector.appbarWideButtonView(
    modelInitializer:
        AppbarWideButtonViewModelBuilder.() -> Unit
) {
    add(AppbarWideButtonViewModel_().apply { modelInitializer() })
}

/**
 * Register a model building function for a new [AppbarButtonViewModel_]
 */
inline fun ModelCollector.appbarButtonView(
    modelInitializer:
        AppbarButtonViewModelBuilder.() -> Unit
) {
    add(AppbarButtonViewModel_().apply { modelInitializer() })
}

/**
 * Register a model building function for a new [AppbarWideItemViewModel_]
 */
inline fun ModelCollector.appbarWideItemView(
    modelInitializer:
    AppbarWideItemViewModelBuilder.() -> Unit
) {
    // setItem is a required model prop, so the block must call item, or building the model fails.
    add(AppbarWideItemViewModel_().apply { modelInitializer() })
}
