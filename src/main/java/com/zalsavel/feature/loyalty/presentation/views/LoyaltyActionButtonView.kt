/*
 * Epoxy-bound tappable row with an icon, a title, a numeric badge and an optional subtitle. The
 * init block sets its size, padding, selectable background and click handling. Taps go to the
 * onClickListener property, and XML attributes give a starting icon and title. Epoxy props then
 * replace these values. The subtitle is built as a spanned string that may end with a tinted
 * inline icon.
 */
package com.zalsavel.feature.loyalty.presentation.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyActionButtonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.presentation.span.appendDrawable
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * The item layout is inflated into this view, and all child views are reached through this
     * binding.
     */
    private val binding = inflate<ItemLoyaltyActionButtonBinding>(true)

    val actionText: CharSequence?
        get() = binding.textAction.text

    /**
     * The click handler reads this property at tap time, so a listener assigned later is used
     * without registering again.
     */
    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null

    init {
        minHeight = dpToPx(60)
        val paddingWidth = dpToPx(16)
        val paddingHeight = dpToPx(10)
        setPadding(paddingWidth, paddingHeight, paddingWidth, paddingHeight)
        setSelectableItemBackground()
        isFocusable = true
        isClickable = true
        setOnSingleClickListener { onClickListener?.invoke() }

        context.withStyledAttributes(attrs, R.styleable.LoyaltyAchievementFooterButtonView) {
            // -1 marks a missing attribute, so the icon from the layout stays unless one is given
            // in XML.
            getResourceId(R.styleable.LoyaltyAchievementFooterButtonView_action_image, -1)
                .takeIf { imageId -> imageId != -1 }
                ?.let { imageId ->
                    binding.imageAction.setImageResource(imageId)
                }
            // A missing title attribute becomes an empty string rather than null.
            binding.textAction.text = getString(R.styleable.LoyaltyAchievementFooterButtonView_action_title).orEmpty()
        }
    }

    @ModelProp
    fun setActionIcon(@DrawableRes resId: Int) {
        binding.imageAction.setImageDrawable(getDrawable(resId))
    }

    @ModelProp
    @JvmOverloads
    fun setActionIconColor(@AttrRes resId: Int? = null) {
        // SRC_IN paints every visible pixel of the icon in the resolved colour, and null removes
        // the filter.
        binding.imageAction.colorFilter = resId?.let { colorAttr ->
            PorterDuffColorFilter(requireColorFromAttr(colorAttr), PorterDuff.Mode.SRC_IN)
        }
    }

    @TextProp
    fun setActionText(value: CharSequence?) {
        binding.textAction.text = value
    }

    @ModelProp
    @JvmOverloads
    fun setBadgeNumber(badgeNumber: Int = 0) = with(binding.textBadgeNumber) {
        // The text is set even when the badge is hidden. A value of 3 shows "3", while 0 or a
        // negative value hides the badge.
        text = badgeNumber.toString()
        isVisible = badgeNumber > 0
    }

    @ModelProp
    fun setSubtitleText(decoratedText: DecoratedText?) = with(binding.textSubtitle) {
        val text = decoratedText?.let {
            buildSubtitleText(decoratedText)
        }
        setText(text)
        // The subtitle is hidden when the input is null or the built text is empty.
        isVisible = !text.isNullOrEmpty()
    }

    /**
     * The main text comes first. Only when endDrawableSpan is set are its startText and then the
     * icon appended. For example, text "Gold" with startText " " gives "Gold " followed by the
     * icon.
     */
    private fun buildSubtitleText(text: DecoratedText) = buildSpannedString {
        append(text.text)

        //append decoration of ending subtitle at the end
        text.endDrawableSpan?.let { drawableSpan ->
            requireDrawable(drawableSpan.iconResId).apply {
                setTint(requireColorFromAttr(R.attr.color_text_secondary))
                // The bounds give the inline drawable its size in the text: an 11dp square.
                val drawableSize = dpToPx(11)
                setBounds(0, 0, drawableSize, drawableSize)
            }.let { newDrawable ->
                append(drawableSpan.startText)
                appendDrawable(newDrawable)
            }
        }
    }
}
