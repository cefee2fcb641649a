/*
 * Shows a product-list error row with an explanation text and a reload button, as an
 * Epoxy-generated view. Epoxy sets the explanation either as raw text or as a string resource id,
 * and sets the reload callback and a content description. The explanation setters all write the
 * same TextView, so whichever one runs last decides what is shown. A reload button click reads
 * onReloadClick at that moment and forwards the click to it.
 */
package com.zalsavel.uicomponent.feature.products

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewProductsErrorBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class ProductsErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewProductsErrorBinding
    /**
     * When this is null, a reload click does nothing.
     */
    var onReloadClick: (() -> Unit)? = null
        @CallbackProp set

    init {
        binding = inflate(ViewProductsErrorBinding::class, LayoutInflater.from(context), this, true)
        setBackgroundResource(requireColorResFromAttr(R.attr.colorSurface))
        elevation = getDimension(R.dimen.common_view_elevation)

        // The listener reads onReloadClick when the click happens instead of capturing it here, so
        // a later assignment of the callback takes effect without registering the listener again.
        binding.buttonProductReload.setOnSingleClickListener {
            onReloadClick?.invoke()
        }
    }

    /**
     * Reads back whatever the last setter put into the TextView, whether it came from raw text or
     * from a resource id.
     */
    val explanation: CharSequence?
        get() = binding.textExplanation.text

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    @TextProp
    fun setExplanation(value: CharSequence?) {
        binding.textExplanation.text = value
    }

    // An id of 0 falls back to the default error title
    @ModelProp
    fun setExplanationTextId(id: Int) {
        // takeIf turns 0 into null, so the elvis falls back. For example, id 0 resolves
        // products_error_title, and any other id is passed to getString unchanged.
        binding.textExplanation.text = getString(id.takeIf {
            it != 0
        } ?: R.string.products_error_title)
    }
}
