/*
 * Adapts a ChangeBoundsAndText transition to a (View) -> Unit function, so each view passed in is
 * added as one of its targets.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import android.view.View
import com.zalsavel.library.presentation.transition.ChangeBoundsAndText

internal class AddTargetReference(
    private val changeBoundsAndText: ChangeBoundsAndText
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        changeBoundsAndText.addTarget(view)
    }
}
