/*
 * Epoxy view filling the list's width and height that shows a title and a description; Epoxy sets
 * both text props, and the constructor inflates the bound layout into this LinearLayout.
 */
package com.zalsavel.feature.contract.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.contract.databinding.ViewContractListStubBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class ContractListStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewContractListStubBinding

    /**
     * Reading returns plain text, so any span styling set through the setter is not returned.
     */
    var description: CharSequence?
        get() = binding.textStubDescription.text?.toString()
        @TextProp set(value) {
            binding.textStubDescription.text = value
        }

    var title: CharSequence?
        get() = binding.textStubTitle.text?.toString()
        @TextProp set(value) {
            binding.textStubTitle.text = value
        }

    init {
        val inflater = LayoutInflater.from(this.context)
        // The layout is attached to this view, and binding must be assigned here before either
        // property is read or written.
        binding = inflate(ViewContractListStubBinding::class, inflater, this, true)
    }
}
