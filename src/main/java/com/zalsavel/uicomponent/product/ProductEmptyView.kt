/*
 * Renders a full-width empty-state block whose title, description, icon and button label all come
 * from resource ids in a ProductEmptyViewState. The binding is inflated and attached during
 * construction, so setState can fill the views at any later point, and the button forwards taps to
 * the onClick callback.
 */
package com.zalsavel.uicomponent.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewProductEmptyBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProductEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only at tap time, so a callback assigned after setState still takes effect; while it is
     * null, taps do nothing.
     */
    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    private val binding: ViewProductEmptyBinding =
        inflate(ViewProductEmptyBinding::class, LayoutInflater.from(context), this, true)

    init {
        binding.root.setBackgroundColor(requireColorFromAttr(R.attr.color_status_hint))
    }

    @ModelProp
    fun setState(state: ProductEmptyViewState) {
        with(binding) {
            textTitle.text = getString(state.titleRes)
            textDescription.text = getString(state.descriptionRes)
            iconProduct.setImageResource(state.productIconRes)

            buttonOpenProduct.text = getString(state.buttonTextRes)
            // The listener is replaced on every state bind, and its lambda looks up onClick when
            // tapped rather than capturing it.
            buttonOpenProduct.setOnSingleClickListener { onClick?.invoke() }
        }
    }
}
