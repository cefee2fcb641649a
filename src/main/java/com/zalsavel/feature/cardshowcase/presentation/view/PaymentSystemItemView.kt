/*
 * An Epoxy item view that shows one payment system's icon and reports clicks on it. Epoxy first
 * sets the entity and the selection flag. Once every prop is bound, useProps chooses between the
 * selected and unselected icon resources from that entity.
 */
package com.zalsavel.feature.cardshowcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardPaymentSystemUiEntity
import com.zalsavel.feature.databinding.ItemPaymentSystemBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class PaymentSystemItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot, so the layout becomes this FrameLayout's child and the binding
     * can reach the image view directly.
     */
    private val binding = inflate<ItemPaymentSystemBinding>(attachToRoot = true)

    private var selected: Boolean = false

    @ModelProp
    lateinit var paymentSystem: PromoCardPaymentSystemUiEntity

    /**
     * This setter only records the flag, so the icon is never chosen before paymentSystem is also
     * bound.
     */
    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        selected = isSelected
    }

    @set:CallbackProp
    var onClickedListener: ((PromoCardPaymentSystemUiEntity) -> Unit)? = null

    /**
     * The listener reads paymentSystem at click time, so it always reports the entity bound most
     * recently, even after the view is recycled.
     */
    init {
        setOnSingleClickListener {
            onClickedListener?.invoke(paymentSystem)
        }
    }

    /**
     * Epoxy calls this after all props of a bind are set, so both the selection flag and the
     * entity are current. For example, with selected true it shows selectedIconResId.
     */
    @AfterPropsSet
    fun useProps() {
        val iconId = if (selected) {
            paymentSystem.paymentSystem.selectedIconResId
        } else {
            paymentSystem.paymentSystem.unselectedIconResId
        }
        binding.imagePaymentSystem.setImageResource(iconId)
    }

}
