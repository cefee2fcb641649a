/*
 * A list row, laid out by Epoxy, that shows one condition blocking a card from being closed. It
 * shows a title, an optional action name, an optional index badge and an arrow. Each @ModelProp
 * setter changes only part of the row. Both interractable and setClosableCardCondition set the
 * arrow's visibility, so whichever of them runs later decides it. The row's click listener reads
 * onItemClick when the row is tapped, not when the listener is attached, so replacing the callback
 * takes effect without rebinding.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cardclose.close.domain.entity.DisplayType
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.CardClosableConditionUiEntity
import com.zalsavel.feature.databinding.ViewCardCloseConditionBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CardCloseConditionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attach set to true, so its views become children of this
     * ConstraintLayout rather than a nested root.
     */
    private val binding: ViewCardCloseConditionBinding =
        ViewCardCloseConditionBinding::class.inflate(LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var onItemClick: (() -> Unit)? = null

    init {
        minHeight = dpToPx(60)
    }

    @ModelProp
    fun interractable(interractable: Boolean) {
        // This controls only clickability and the arrow; the click listener itself is attached in
        // setClosableCardCondition.
        isClickable = interractable
        binding.imageArrow.isVisible = interractable
    }

    @ModelProp
    fun setClosableCardCondition(closableCard: CardClosableConditionUiEntity) {
        binding.textTitle.text = closableCard.message
        binding.textDescription.setNonNullOrHide(closableCard.action?.name)

        // Only SIMPLE conditions show the arrow, which replaces whatever interractable set if this
        // runs after it.
        binding.imageArrow.isVisible = closableCard.displayType == DisplayType.SIMPLE

        if (closableCard.displayType == DisplayType.SIMPLE) {
            setSelectableItemBackground()
            // If onItemClick is null at tap time, the safe call makes the tap do nothing.
            binding.root.setOnSingleClickListener { onItemClick?.invoke() }
        } else {
            // Non-SIMPLE rows drop the selectable background, so they give no touch feedback.
            background = null
        }
    }

    @ModelProp
    fun setItemIndex(index: Int?) {
        binding.textIcon.setNonNullOrHide(index?.toString())
        // For example, index 2 shows "2" in the badge with a left margin of dpToPx(22), while a
        // null index passes null to the badge and uses dpToPx(16).
        val contentMargin = dpToPx(if (index != null) 22 else 16)
        // Inside a ConstraintLayout subclass, LayoutParams resolves to
        // ConstraintLayout.LayoutParams. Assigning the params back afterwards requests a new
        // layout so the margin is applied.
        val params = binding.containerContent.layoutParams as LayoutParams
        params.leftMargin = contentMargin
        binding.containerContent.layoutParams = params
    }
}
