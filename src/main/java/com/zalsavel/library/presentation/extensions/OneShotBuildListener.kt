/*
 * Runs a callback once after the next Epoxy model build finishes, then unregisters itself.
 */
package com.zalsavel.library.presentation.extensions

import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelBuildFinishedListener

internal class OneShotBuildListener(
    private val hostController: EpoxyController,
    private val onFinished: () -> Unit
) : OnModelBuildFinishedListener {

    override fun onModelBuildFinished(result: DiffResult) {
        onFinished()
        // Removing itself after the callback keeps later builds from calling onFinished again.
        hostController.removeModelBuildListener(this)
    }
}
