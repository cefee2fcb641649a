/*
 * Clickable list row for one contract: the constructor sets padding and a selectable background
 * and inflates the layout, then Epoxy pushes the row state and the click callback into it.
 * setState writes the title, the status text and the resolved status color.
 */
package com.zalsavel.feature.contract.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.databinding.ViewContractItemBinding
import com.zalsavel.feature.contract.list.presentation.entity.ShortContractItemViewState
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShortContractItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewContractItemBinding

    init {
        val padding = dpToPx(16)
        setPadding(
            padding,
            padding,
            padding,
            padding
        )
        setSelectableItemBackground()
        // In the layout preview the layout is inflated without binding, so binding stays
        // uninitialized and setState must not run there.
        if (isInEditMode) {
            // Не вызывать binding в режиме редактирования
            View.inflate(context, R.layout.view_contract_item, this)
        } else {
            val inflater = LayoutInflater.from(this.context)
            binding = inflate(ViewContractItemBinding::class, inflater, this, true)
        }
    }

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // A listener is installed even for null, so the row stays clickable and a click then
            // does nothing.
            setOnClickListener { value?.invoke() }
        }

    @ModelProp
    fun setState(state: ShortContractItemViewState) {
        binding.textTitle.text = state.title
        binding.textStatus.text = state.statusText
        // The state holds a color resource id, so it is resolved to a color value before it is
        // applied.
        binding.textStatus.setTextColor(getColor(state.statusTextColorRes))
    }
}
