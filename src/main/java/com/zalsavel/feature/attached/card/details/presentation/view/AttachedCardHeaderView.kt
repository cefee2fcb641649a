/*
 * A vertical LinearLayout that inflates the attached card header layout and fills it from an
 * AttachedCardHeaderData. Assigning data is the only way to render. The setter calls bindData,
 * which draws the product header from the card and design, then recolors the title and subtitle
 * when the card has its own colors, and finally wires the refill and transfer buttons to the
 * listener.
 */
package com.zalsavel.feature.attached.card.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.databinding.ViewAttachedCardHeaderBinding
import com.zalsavel.feature.attached.card.details.presentation.model.AttachedCardDetailsUiEntity
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.inflate

/**
 * Header view of an attached card with its action buttons.
 */
class AttachedCardHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's children are added to this view
     * during construction.
     */
    val binding: ViewAttachedCardHeaderBinding =
        ViewAttachedCardHeaderBinding::class.inflate(LayoutInflater.from(context), this, true)

    var data: AttachedCardHeaderData? = null
        set(value) {
            // Null values and values equal to the current one are ignored, and the earlier
            // rendering stays. The field is stored only after bindData returns, so if binding
            // throws, the old value is kept.
            if (value != null && value != field) {
                bindData(value)
                field = value
            }
        }

    init {
        orientation = VERTICAL
    }

    /**
     * Always returns two buttons, refill first and transfer second, and each one forwards its
     * click to the listener.
     */
    private fun createButtons(
        listener: OnAttachedCardActionsListener
    ): List<BankProductButton> = listOf(
        BankProductButton(context.getString(R.string.bp_credit_card_button_refill)) { listener.onRefill() },
        BankProductButton(context.getString(R.string.legacy_scheme_confirm_transfer_ok)) { listener.onTransfer() }
    )

    private fun renderHeader(entity: AttachedCardDetailsUiEntity, design: BankProductDesign) {
        binding.viewAttachedCardHeader.renderViewState(entity.headerViewState(context, design))

        // When the card has no design colors, the title and subtitle keep the colors set by the
        // header style.
        val colors = entity.bankDesignUiEntity
        if (colors != null) {
            // The lookup starts at rootView, the top of the hierarchy that contains this view, so
            // the first view with this id anywhere in that hierarchy is recolored.
            binding.viewAttachedCardHeader.rootView.findViewById<TextView>(R.id.text_title)
                .setTextColor(colors.textColorInt)

            binding.viewAttachedCardHeader.rootView.findViewById<TextView>(R.id.text_subtitle)
                .setTextColor(colors.textColorInt)
        }
    }

    private fun bindData(data: AttachedCardHeaderData) {
        renderHeader(data.card, data.design)
        setupButtons(data.listener)
    }

    private fun setupButtons(listener: OnAttachedCardActionsListener) {
        val buttons = createButtons(listener)
        // The view is made visible again on every bind.
        isVisible = true
        with(binding.viewAttachedCardButtons) {
            // createButtons gives two buttons here, so the two-button branch is the one taken; the
            // single branch only covers a one-element list.
            when (buttons.size) {
                1 -> setData(buttons.single())
                else -> setData(buttons[0], buttons[1])
            }
        }
    }

}
