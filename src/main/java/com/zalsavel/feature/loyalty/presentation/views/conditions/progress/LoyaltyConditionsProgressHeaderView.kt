/*
 * An Epoxy view that holds a single title text inflated from a binding into this FrameLayout; the
 * TextProp setter writes straight to the title view, and getText reads the same view back.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyConditionsHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyConditionsProgressHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's root is added to this FrameLayout
     * during construction.
     */
    private val binding = inflate(
        ItemLoyaltyConditionsHeaderBinding::class,
        LayoutInflater.from(context),
        this,
        true,
    )

    fun getText(): CharSequence? = binding.textTitle.text

    @TextProp
    fun setText(text: CharSequence?) {
        binding.textTitle.text = text
    }
}
