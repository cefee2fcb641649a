/*
 * Renders one goal row as an Epoxy model view: setGoal fills the name and icon from a goal entity
 * and makes the row report that goal's code through onActionClick when clicked.
 */
package com.zalsavel.feature.openaccumulation.presentation.goalselection.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.extensions.bankproduct.iconResId
import com.zalsavel.feature.openaccumulation.databinding.ItemGoalBinding
import com.zalsavel.feature.openaccumulation.presentation.open.entity.OpenAccumulationGoalUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import kotlin.jvm.JvmOverloads

/**
 * Epoxy sizes each row to the list width and wraps its content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ItemGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemGoalBinding

    @set:CallbackProp
    var onActionClick: ((code: String) -> Unit)? = null

    init {
        // With attachToParent set to true, the inflated views become this ConstraintLayout's
        // children.
        binding = ItemGoalBinding::class.inflate(LayoutInflater.from(getContext()), this, true)
        // Turning off clipping lets children draw outside this view's bounds.
        clipChildren = false
        clipToPadding = false
    }

    @ModelProp
    fun setGoal(goal: OpenAccumulationGoalUiEntity) {
        with(binding) {
            textGoal.text = goal.name
            iconGoal.setImageResource(goal.type.iconResId)

            // onActionClick is read at click time, not at bind time, so a callback set after
            // setGoal still gets the click; a null callback ignores it.
            contentGoal.setOnClickListener { onActionClick?.invoke(goal.code) }
        }
    }
}
