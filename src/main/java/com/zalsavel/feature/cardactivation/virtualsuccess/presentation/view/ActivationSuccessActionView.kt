/*
 * Shows one numbered activation success action as a full-width, wrap-height row in an Epoxy list,
 * with an optional arrow icon and a click callback. Epoxy fills the row through the annotated
 * setters. The single-click listener installed at creation reads clickListener at click time, so a
 * callback set later still fires.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cardactivation.pin.presentation.entity.ActivationSuccessActionsUiEntity
import com.zalsavel.feature.databinding.ViewCardActivationSuccessActionBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ActivationSuccessActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewCardActivationSuccessActionBinding>(true)

    @set:ModelProp
    var showArrowIcon: Boolean = false
        set(value) {
            field = value
            binding.imageIconArrow.isVisible = value
        }

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        // Gives the row a minimum height of 64 dp and 16 dp padding on every side, converted to
        // pixels.
        minHeight = dpToPx(64)
        dpToPx(16).let { spacing -> setPadding(spacing, spacing, spacing, spacing) }

        setSelectableItemBackground()
        setOnSingleClickListener { clickListener?.invoke() }
    }

    /**
     * This option lets Epoxy accept the action entity as a prop even if its type does not define
     * its own hashCode.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setData(action: ActivationSuccessActionsUiEntity.ActionUiEntity) {
        binding.textNumber.text = action.number

        // With a blank head, the text goes into the head view and the message view is hidden. For
        // example, head " " with text "Top up" shows only "Top up" in the head slot.
        if (action.head.isBlank()) {
            binding.textHead.text = action.text
        } else {
            binding.textHead.text = action.head
            binding.textMessage.text = action.text
        }

        // Visibility is set on every bind, so a reused row that showed a message hides it for a
        // blank-head action. The old message text stays but is not shown.
        binding.textMessage.isVisible = !action.head.isBlank()
    }
}
