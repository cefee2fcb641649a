/*
 * Renders an order as a clickable Epoxy row from the same OrderViewUiEntity as FinishedOrderView,
 * but shows only the image, title, rate and amount; status and statusColorRes are not read here.
 * Clicks go through one handler set in init, which calls whatever callback setOnClickListener last
 * stored, or nothing when it is null.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.databinding.ViewOrderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var clickListener: (() -> Unit)? = null

    private val binding: ViewOrderBinding = inflate(true)

    fun getOnClickListener(): (() -> Unit)? = clickListener

    @CallbackProp
    fun setOnClickListener(clickListener: (() -> Unit)?) {
        this.clickListener = clickListener
    }

    init {
        // The handler is set on this view itself, so the whole row is the touch target.
        setOnSingleClickListener { clickListener?.invoke() }
    }

    @ModelProp
    fun setState(orderViewUiEntity: OrderViewUiEntity) {
        binding.image.setImageResource(orderViewUiEntity.imageDrawableRes)
        binding.textTitle.setText(orderViewUiEntity.title)
        binding.textRate.setText(orderViewUiEntity.rate)
        binding.textAmount.setText(orderViewUiEntity.amount)
    }
}
