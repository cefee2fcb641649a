/*
 * Wraps a Transition as a function of View: each call applies the addTargetWithChildren extension
 * to that transition with the given view.
 */
package com.zalsavel.feature.history.list.presentation

import android.view.View
import androidx.transition.Transition
import com.zalsavel.library.presentation.extensions.addTargetWithChildren

internal class AddTargetWithChildrenReference(
    instance: Transition
) : (@kotlin.ParameterName(name = "it") View) -> Unit {
    private val transition = instance

    override fun invoke(it: View) {
        transition.addTargetWithChildren(it)
    }
}
