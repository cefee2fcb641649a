/*
 * Shows an order with a final status as a clickable Epoxy row: setState copies an
 * OrderViewUiEntity into the layout's image and four text fields and tints the status text, and a
 * click on the row calls the callback Epoxy passes to setOnClickListener. The handler is
 * registered once in init and reads the field at click time, so a new or null callback needs no
 * re-registration.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.databinding.ViewFinishedOrderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FinishedOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var clickListener: (() -> Unit)? = null

    private val binding: ViewFinishedOrderBinding = inflate(true)

    fun getOnClickListener(): (() -> Unit)? = clickListener

    @CallbackProp
    fun setOnClickListener(clickListener: (() -> Unit)?) {
        this.clickListener = clickListener
    }

    init {
        setOnSingleClickListener { clickListener?.invoke() }
    }

    @ModelProp
    fun setState(orderViewUiEntity: OrderViewUiEntity) {
        binding.image.setImageResource(orderViewUiEntity.imageDrawableRes)
        binding.textTitle.setText(orderViewUiEntity.title)
        binding.textStatus.setText(orderViewUiEntity.status)
        binding.textRate.setText(orderViewUiEntity.rate)
        binding.textAmount.setText(orderViewUiEntity.amount)
        // statusColorRes is a resource id, so it is first resolved to a colour through the
        // context, because setTextColor expects the colour value itself.
        binding.textStatus.setTextColor(ContextCompat.getColor(context, orderViewUiEntity.statusColorRes))
    }
}
