/*
 * Turns each CheckboxRadioViewState passed to setData into one checkbox/radio Epoxy model, and
 * passes the three constructor callbacks to the model through keyed listener wrappers.
 */
package com.zalsavel.design.kit.demo.details.presentation.delegates.checkboxradio

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewModel_
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.components.checkboxradio.state
import com.zalsavel.design.kit.components.recycler.KeyedCheckedChangeListener
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener

class CheckboxRadioPreviewEpoxyController(
    private val checkedChangeListener: (Boolean) -> Unit,
    private val linkClickListener: (String) -> Unit,
    private val infoClickListener: () -> Unit
) : TypedEpoxyController<CheckboxRadioViewState>() {

    override fun buildModels(state: CheckboxRadioViewState) {
        val model = CheckboxRadioViewModel_()
        // A fixed id makes every rebuild produce the same item, so Epoxy diffs the new state
        // against the old model instead of adding a second one.
        model.id("preview")
        model.state(state)
        model.checkedChangeListener(KeyedCheckedChangeListener(Unit, checkedChangeListener))
        model.linkClickListener(KeyedLinkClickListener(Unit, linkClickListener))
        // Unlike the two listeners above, which use Unit as the key, this one uses the current
        // state as its key.
        model.infoClickListener(KeyedClickListener(state, infoClickListener))
        add(model)
    }
}
