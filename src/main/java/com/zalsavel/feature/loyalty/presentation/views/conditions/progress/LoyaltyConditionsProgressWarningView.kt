/*
 * An Epoxy warning row inflated into this LinearLayout, showing a message and an action icon. The
 * message is a TextProp that is written to and read from a single text view. The icon prop takes a
 * drawable resource id, which is resolved and set on the image view each time the prop is bound.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyConditionsWarningBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyConditionsProgressWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(
        ItemLoyaltyConditionsWarningBinding::class,
        LayoutInflater.from(context),
        this,
        true,
    )

    fun getText(): CharSequence? = binding.textMessage.text

    @TextProp
    fun setText(text: CharSequence?) {
        binding.textMessage.text = text
    }

    @ModelProp
    fun setActionIcon(@DrawableRes iconRes: Int) {
        // Resolves the resource id to a drawable on every bind rather than caching it.
        binding.iconAction.setImageDrawable(getDrawable(iconRes))
    }
}
