/*
 * Renders one transaction row for an Epoxy list. The annotation processor turns each @ModelProp
 * and @TextProp setter into a model prop, and binding a model calls those setters. The setters
 * push text, colours, visibility and images into the views held by the inflated
 * ItemTransactionBinding. The row owns its padding and its background, and the background changes
 * with whether a click listener is present. Each setter touches its own child view or property, so
 * they can run in any order once construction has finished.
 */
package com.zalsavel.uicomponent.transactions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.legacy.util.rx.Quad
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ItemTransactionBinding

/**
 * Epoxy applies match-parent width and wrap-content height layout params to this view, so the row
 * never sizes its own width.
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class TransactionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Besides wiring the listener, the setter swaps the background. A clickable row gets the
     * selectable-item background, and a null listener restores the theme's primary background
     * colour, so a rebound row does not keep the look of its previous model.
     */
    @ModelProp
    var clickListener: KeyedClickListener? = null
        set(value) {
            setOnSingleClickListener(value)
            if (value != null) {
                setSelectableItemBackground()
            } else {
                setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
            }
        }

    /**
     * Inflated with this view as parent and attached at once, so the layout's children sit
     * directly in this ConstraintLayout. Inside the apply block, unqualified calls resolve to the
     * view, not to the binding.
     */
    private val binding =
        ItemTransactionBinding::class.inflate(LayoutInflater.from(context), this, true)
            .apply {
                // The field's "= null" initializer does not run the setter, so this assignment is
                // what applies the default primary background before any model is bound.
                clickListener = null

                // The padding is 16dp left and right and 20dp top and bottom, converted to pixels
                // for the current density. With clipToPadding false, children may draw into that
                // padding area.
                val paddingHorizontal = dpToPx(16)
                val paddingVertical = dpToPx(20)
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                clipToPadding = false
            }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.textTitle.text = title
    }

    @ModelProp
    fun setSubtitle(subtitle: String?) {
        binding.textSubtitle.setNonNullOrHide(subtitle)
    }

    @ModelProp
    fun setErrorText(errorText: String?) {
        binding.textError.setNonNullOrHide(errorText)
    }

    @ModelProp
    fun setAmountText(amount: String) {
        binding.textAmount.text = amount
    }

    /**
     * Takes a theme attribute, not a colour. It is resolved against this view's theme on every
     * bind, so the amount colour follows the active theme.
     */
    @ModelProp
    fun setAmountColorAttr(@AttrRes amountColorAttr: Int) {
        binding.textAmount.setTextColor(requireColorFromAttr(amountColorAttr))
    }

    /**
     * The Quad is destructured by position: icon URL, placeholder drawable res, fallback URL,
     * fallback drawable res. Callers must build it in that order. The load is circle-cropped into
     * imageIcon, and the fallback pair is handed to the loader's fallback step.
     */
    @ModelProp
    fun setIcon(icon: Quad<String?, Int, String?, Int>) {
        val (iconUrl, iconPlaceholder, fallbackUrl, fallbackPlaceholder) = icon
        loadImageDeprecated(imageUrl = iconUrl)
            .placeholder(iconPlaceholder)
            .fitCenter()
            .fallback(fallbackUrl = fallbackUrl, errorRes = fallbackPlaceholder)
            .circleCrop()
            .into(binding.imageIcon)
    }

    @ModelProp
    fun setBonusIcon(@DrawableRes bonusIconResId: Int) {
        binding.textBonus.setDrawables(end = bonusIconResId)
    }

    @ModelProp
    fun setBonusText(bonusText: String?) {
        binding.textBonus.setNonNullOrHide(bonusText)
    }

    @ModelProp
    fun setPartnerCashbackPercentVisible(isBonusCashBackPercentVisible: Boolean) {
        // Setting isVisible to false makes the view GONE, so the percent label takes no space in
        // the layout.
        binding.textPartnerCashbackPercent.isVisible = isBonusCashBackPercentVisible
    }

    @ModelProp
    fun setCommentText(commentText: String?) {
        binding.textComment.setNonNullOrHide(commentText)
    }

    @ModelProp
    fun setCommentBackground(@DrawableRes commentBackground: Int) {
        binding.textComment.setBackgroundResource(commentBackground)
    }

    @ModelProp
    fun setCommentGravity(commentGravity: Int) {
        // updateLayoutParams casts to FrameLayout.LayoutParams, so textComment must sit inside a
        // FrameLayout or this throws ClassCastException. The gravity places the comment within
        // that frame, for example Gravity.END to align it to the end side.
        binding.textComment.updateLayoutParams<FrameLayout.LayoutParams> {
            this.gravity = commentGravity
        }
    }

    @ModelProp
    fun setProcessing(isProcessing: Boolean) {
        binding.imageProcessingIcon.isVisible = isProcessing
    }

    @ModelProp
    fun setPayVisible(isPayOperation: Boolean) {
        binding.imagePayIcon.isVisible = isPayOperation
    }

}
