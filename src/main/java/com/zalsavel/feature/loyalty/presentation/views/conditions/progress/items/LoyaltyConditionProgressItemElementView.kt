/*
 * Renders one card on the loyalty conditions progress page: a rounded, elevated background built
 * in code, a title and description, and an indicator area made of a percent circle, an error icon,
 * a calendar indicator and an action icon. Epoxy fills it through the annotated setters.
 * setIndicatorStatus drives every indicator visual and also decides whether taps count. The tap
 * handler is attached once in init and checks the contentClickable flag on each tap, so the
 * listener stored by setOnClick fires only after a status marked content-clickable has been
 * applied.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyConditionProgressElementBinding
import com.zalsavel.legacy.util.view.getDimenPixelOffset
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemForeground
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr

/**
 * Represents a single conditions progress page element.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
internal class LoyaltyConditionProgressItemElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemLoyaltyConditionProgressElementBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts false, so the card ignores taps until a status enables them.
     */
    private var contentClickable = false
    private var clickListener: KeyedClickListener? = null

    /**
     * The background drawable is built here rather than in the layout: a rectangle whose corner
     * radius comes from a dimension resource and whose fill comes from a theme colour attribute.
     */
    init {
        elevation = getDimenPixelOffset(R.dimen.loyalty_conditions_progress_card_elevation).toFloat()
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = getDimenPixelOffset(R.dimen.loyalty_conditions_progress_card_corner_radius).toFloat()
            color = requireColorStateListFromAttr(R.attr.color_bg_primary)
        }
        setSelectableItemForeground()

        // Registered once. Gating happens inside handleClick, so swapping the listener through
        // setOnClick never needs a new registration.
        setOnClickListener { view -> handleClick(view) }
        // setOnClickListener makes the view clickable as a side effect, so this resets it to the
        // flag, which is still false here.
        isClickable = contentClickable
    }

    @set:TextProp
    var description: CharSequence?
        get() = binding.textDescription.text
        set(value) {
            binding.textDescription.text = value
        }

    /**
     * Click listener for the whole loyalty condition element.
     * Only delegated to click listener if [LoyaltyConditionProgressItemElementStatus.isContentClickable]
     * returns true for the status object that was provided to [setIndicatorStatus].
     */
    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setOnClick(onClick: KeyedClickListener?) {
        // With NullOnRecycle, Epoxy passes null here when the view is recycled, so a recycled card
        // holds no stale listener.
        clickListener = onClick
    }

    fun getOnClick(): KeyedClickListener? = clickListener

    @set:TextProp
    var title: CharSequence?
        get() = binding.textTitle.text
        set(value) {
            binding.textTitle.text = value
        }

    /**
     * Relay the click event to the provided click listener while the content is clickable.
     */
    private fun handleClick(view: View) {
        // Both this flag and isClickable must be true for a tap to reach clickListener. A null
        // listener makes the tap a no-op.
        if (contentClickable) {
            clickListener?.onClick(view)
        }
    }

    /**
     * Reads the dimension in pixels and uses it for both width and height. For example, a resource
     * that resolves to 48 px gives a 48 × 48 box, which keeps the percent circle round.
     */
    private fun applySquareSize(view: View, @DimenRes size: Int) {
        view.getDimenPixelOffset(size).let { dimensionPixelSize ->
            view.updateLayoutParams<ViewGroup.LayoutParams> {
                height = dimensionPixelSize
                width = dimensionPixelSize
            }
        }
    }

    /**
     * Set the indicator status of this element.
     * Behaviour changes depending on what is present in the status object.
     */
    @ModelProp
    fun setIndicatorStatus(indicatorStatus: LoyaltyConditionProgressItemElementStatus) {
        // Circle UI element for text indicator
        binding.textPercent.apply {
            text = indicatorStatus.percent
            // The tint only recolours the background drawable textPercent already has; its shape
            // comes from the layout.
            backgroundTintList =
                ColorStateList.valueOf(requireColorFromAttr(indicatorStatus.percentBackgroundColor))
            setTextColor(requireColorFromAttr(indicatorStatus.percentTextColor))
            // The diameter comes from the status, so the circle can change size each time a new
            // status is bound.
            applySquareSize(this, indicatorStatus.percentCircleDiameter)
        }

        // Error icon
        binding.iconError.apply {
            setImageResource(indicatorStatus.iconErrorRes)
            // GONE rather than INVISIBLE, so hidden indicators take no space in the layout.
            visibility = if (indicatorStatus.isIconErrorVisible) View.VISIBLE else View.GONE
        }

        // Calendar progress indicator
        binding.calenderIndicator.apply {
            setProgressMap(indicatorStatus.dayStatus)
            visibility = if (indicatorStatus.isCalenderIndicatorVisible) View.VISIBLE else View.GONE
        }

        // Action icon
        binding.iconAction.apply {
            visibility = if (indicatorStatus.isIconActionVisible) View.VISIBLE else View.GONE
        }

        // Set content click listener enabled flag.
        contentClickable = indicatorStatus.isContentClickable
        // Kept in step with the flag, so a non-clickable status also stops the card from handling
        // touches as clicks.
        isClickable = contentClickable
    }
}
