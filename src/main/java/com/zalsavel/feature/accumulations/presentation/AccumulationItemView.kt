/*
 * Renders one accumulation row in an Epoxy list. Epoxy builds a model from the annotated setters
 * and binds a row by calling setAccumulation and the callback setters. On recycle it calls
 * clearListener. The bound entity is kept so the drag hooks can hide the refill button while
 * dragging and restore it on drop. The binding property is declared before the init block, so the
 * layout is inflated and attached before init applies the background, elevation and padding.
 */
package com.zalsavel.feature.accumulations.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.accumulations.R
import com.zalsavel.feature.accumulations.databinding.ViewProductAccumulationBinding
import com.zalsavel.feature.presentation.products.DraggableItemView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AccumulationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DraggableItemView {

    /**
     * Holds the last bound entity. It is null before the first bind, and then onDrop keeps the
     * refill button hidden because null == true is false.
     */
    private var accumulation: AccumulationUiEntity? = null
    private val binding: ViewProductAccumulationBinding = inflate(
        ViewProductAccumulationBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    override fun onDrag() {
        binding.buttonAction.isVisible = false
    }

    /**
     * Shows the button again only if the entity bound at drop time allows refills.
     */
    override fun onDrop() {
        binding.buttonAction.isVisible = accumulation?.refillAllowed == true
    }

    @OnViewRecycled
    fun clearListener() {
        binding.buttonAction.setOnClickListener(null)
    }

    @ModelProp
    fun setAccumulation(accumulation: AccumulationUiEntity) {
        this.accumulation = accumulation

        with(binding) {
            textName.text = accumulation.name
            iconAccumulation.setImageResource(accumulation.iconRes)

            // When the amount is hidden, the row shows the privacy-mask string formatted with the
            // currency instead of the value.
            if (accumulation.amountVisible) {
                textAmount.text = accumulation.amount
            } else {
                textAmount.text = getString(
                    R.string.accumulation_amount_privacy_mask,
                    accumulation.currency
                )
            }

            buttonAction.isVisible = accumulation.refillAllowed
            // Goal fields are written only when a goal exists. For a row without a goal, the
            // recycled views may keep old text, so the visibility lines below must always run.
            accumulation.goal?.let {
                textGoalDate.text = it.till
                textGoalDate.setTextColor(getColor(it.goalProgressColor))
                textGoalProgress.text = it.goalProgress
                progressGoal.progress = it.progressPercent
            }
            // The date needs a non-blank till even when a goal exists. A goal with a blank till
            // shows its progress text and bar but no date.
            textGoalDate.isVisible = !accumulation.goal?.till.isNullOrBlank()
            textGoalProgress.isVisible = accumulation.goal != null
            progressGoal.isVisible = accumulation.goal != null

            // Both lambdas capture this row's id and read the callback property only at click
            // time, so a callback set after this bind is still used. clearListener clears only the
            // refill button's listener.
            setOnSingleClickListener { onClick?.invoke(accumulation.id) }
            binding.buttonAction.setOnSingleClickListener { onRefillClick?.invoke(accumulation.id) }
        }
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    @set:CallbackProp
    var onClick: ((String) -> Unit)? = null

    @set:CallbackProp
    var onRefillClick: ((String) -> Unit)? = null

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        val horizontalPadding = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        val verticalPadding = getDimension(R.dimen.products_padding_vertical_24dp).toInt()
        // Horizontal padding is applied to both sides and the vertical dimension only to the
        // bottom. The top keeps its current padding.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, verticalPadding)
        // Turning clipping off lets children draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }
}
