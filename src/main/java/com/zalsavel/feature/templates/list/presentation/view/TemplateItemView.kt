/*
 * Template list row: setTemplate fills the name, formatted balance, icon, clock icon and
 * next-payment text from a TemplateUi, while separate props control the next-payment visibility
 * and which icon sits on the right. Taps on the swipeable item, not the whole row, go to
 * clickListener.
 */
package com.zalsavel.feature.templates.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.templates.R
import com.zalsavel.feature.templates.databinding.ViewTemplateItemBinding
import com.zalsavel.feature.templates.list.presentation.model.TemplateUi
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TemplateItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        inflate(ViewTemplateItemBinding::class, LayoutInflater.from(context), this, true).apply {
            swipeableItem.setOnSingleClickListener { clickListener?.invoke() }
        }

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    @ModelProp
    fun setNextRepaymentVisible(isVisible: Boolean) {
        // Only visibility is set here; the text comes from setTemplate, so a row can hold the text
        // while keeping it hidden. A false value means GONE, which frees its space.
        binding.templateNextPaymentIn.isVisible = isVisible
    }

    @ModelProp
    fun setRightIcon(state: RightIconType) {
        binding.rightIcon.apply {
            when (state) {
                RightIconType.REORDERING -> setImageResource(R.drawable.icon_reordering)
                RightIconType.RIGHT_ARROW -> setImageResource(R.drawable.icon_arrow_right)
                // Clearing the drawable as well as hiding the view keeps a reused row from holding
                // the previous icon.
                RightIconType.NOTHING -> setImageDrawable(null)
            }
            isVisible = state != RightIconType.NOTHING
        }
    }

    @ModelProp
    fun setTemplate(item: TemplateUi) {
        with(binding) {
            templateName.text = item.title
            templateBalance.text = item.balance.format()
            loadImageDeprecated(item.iconUrl)
                .placeholder(R.drawable.icon_for_payment)
                .error(R.drawable.icon_for_payment)
                .into(templateIcon)
            clockIcon.isVisible = item.showClockIcon
            templateNextPaymentIn.text = item.nextPaymentIn
        }
    }

    /**
     * NOTHING both clears and hides the right icon; each of the other two values shows its own
     * drawable.
     */
    enum class RightIconType {
        REORDERING,
        RIGHT_ARROW,
        NOTHING
    }
}
