/*
 * Row that shows one NdsRate as text and passes that rate to listener when clicked. NdsView
 * creates one row per selectable rate, sets its listener, then calls setState.
 */
package com.zalsavel.uicomponent.feature.nds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.uicomponent.databinding.ViewNdsValueBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NdsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var listener: ((NdsRate) -> Unit)? = null

    private val binding: ViewNdsValueBinding = inflate(
        ViewNdsValueBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setSelectableItemBackground()
    }

    @ModelProp
    fun setState(state: NdsItemViewState) {
        binding.textValue.text = state.value.getStringValue(context)
        // The click handler is replaced on every setState, so it always reports the rate from the
        // latest state.
        setOnSingleClickListener {
            listener?.invoke(state.value)
        }
    }

}
