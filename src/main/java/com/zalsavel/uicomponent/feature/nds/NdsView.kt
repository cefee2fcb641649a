/*
 * Expandable picker: a header shows the selected NdsRate and, when expanded, a list shows the
 * other rates as NdsItemView rows. Clicking the view only calls expandCollapseListener, so nothing
 * changes until setState gets a new state. Picking a row passes its rate on to listener.
 */
package com.zalsavel.uicomponent.feature.nds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.databinding.ViewNdsBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NdsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var listener: ((NdsRate) -> Unit)? = null

    @set:CallbackProp
    var expandCollapseListener: (() -> Unit)? = null

    private val binding: ViewNdsBinding = inflate(
        ViewNdsBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setSelectableItemBackground()

        // 16dp on the left and right and 4dp on top; the bottom keeps its current padding.
        with(dpToPx(16)) { setPadding(this, dpToPx(4), this, paddingBottom) }
        setOnClickListener { notifyExpandCollapse() }
    }

    @ModelProp
    fun setState(newState: NdsViewState) {
        binding.textValue.text = newState.selectedValue.getStringValue(context)

        // the selected value is shown in the header, so it is left out of the list
        val valuesToRender = newState.availableValues - newState.selectedValue

        // Example: available [A, B, C] with B selected gives rows A and C. minus drops only the
        // first match, and it removes nothing if the selected rate is absent.
        renderValues(
            expanded = newState.isExpanded,
            values = valuesToRender
        )
    }

    private fun renderValues(expanded: Boolean, values: List<NdsRate>) {
        // Cleared first so repeated setState calls rebuild the rows instead of appending to them.
        binding.containerValuesList.removeAllViews()

        binding.containerValuesList.isVisible = expanded

        binding.arrow.toggle(expanded)

        values.map { value ->
            NdsItemView(context).apply {
                // Looks up NdsView's listener at click time, not when the row is built.
                listener = { value -> this@NdsView.listener?.invoke(value) }
                setState(NdsItemViewState(value))

            }
        }.forEach { ndsItemView ->
            binding.containerValuesList.addView(ndsItemView)
        }
    }

    private fun notifyExpandCollapse() {
        expandCollapseListener?.invoke()
    }

    companion object

}
