/*
 * A full-width clickable row for one payment category, showing its title and a remote icon. Epoxy
 * sets the category through setCategory and the click callback through onClickListener. The click
 * handler is installed once in init and forwards to whichever callback is current.
 */
package com.zalsavel.uicomponent.feature.serviceselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.uicomponent.databinding.ViewPaymentCategoryItemBinding
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PaymentCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Epoxy clears a callback prop to null when the view is unbound, so a click then does nothing.
     */
    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null

    private val binding = ViewPaymentCategoryItemBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        setSelectableItemBackground()
        binding.root.setOnSingleClickListener { onClickListener?.invoke() }
    }

    /**
     * The option skips Epoxy's check that the prop type implements hashCode.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setCategory(category: ServiceCategoryUiEntity.Payment) {
        binding.paymentCategoryTitle.setText(category.title)
        // fitCenter scales the whole icon into the image view without cropping.
        loadImageDeprecated(category.iconUrl)
            .fitCenter()
            .into(binding.paymentCategoryImage)
    }
}
