/*
 * Adds Epoxy shortcuts: a listener hook on the controller's next model build, views and counts of
 * the adapter's current models filtered by a predicate or type, and a way to fill a ViewPager2
 * from a model-building lambda.
 */
package com.zalsavel.library.presentation.extensions

import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel

// epoxy - EpoxyController

fun EpoxyController.doOnNextModelsBuilt(onModelBuilt: () -> Unit) {
    // Registers a build listener that carries both this controller and the callback to run after
    // the next build.
    addModelBuildListener(OneShotBuildListener(this, onModelBuilt))
}

/**
 * Yields -1 when the adapter holds no models.
 */
val EpoxyController.lastIndex: Int
    get() = adapter.copyOfModels.lastIndex

val EpoxyController.models: List<EpoxyModel<*>>
    get() = adapter.copyOfModels

fun EpoxyController.modelsCount(predicate: (EpoxyModel<*>) -> Boolean): Int = models.count(predicate)
inline fun <reified T> EpoxyController.modelsInstanceCount(): Int = modelsCount { it is T }
inline fun <reified T> EpoxyController.modelsNotInstanceCount(): Int = modelsCount { it !is T }

// epoxy - WithModelsController

fun ViewPager2.withModels(buildModels: EpoxyController.() -> Unit) {
    val controller = WithModelsController()
    // The adapter is attached and the callback set before the build is requested, so the very
    // first build already runs buildModels.
    adapter = controller.adapter
    controller.callback = buildModels
    controller.requestModelBuild()
}

// epoxy - EpoxyControllerAdapter

fun EpoxyControllerAdapter.modelsCount(predicate: (EpoxyModel<*>) -> Boolean): Int = copyOfModels.count(predicate)
inline fun <reified T> EpoxyControllerAdapter.modelsInstanceCount(): Int = modelsCount { it is T }
inline fun <reified T> EpoxyControllerAdapter.modelsNotInstanceCount(): Int = modelsCount { it !is T }
