/*
 * Renders one condition step as a row: a title and an optional comment below it. The title is
 * numbered unless the row is the only step. step reads isOnlyOneItem and index at the moment it
 * runs. Those props therefore have to be applied before step, or the title is built from stale
 * values.
 */
package com.zalsavel.feature.travelprivileges.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.travelprivileges.R
import com.zalsavel.feature.travelprivileges.databinding.ItemTravelPrivilegesConditionStepBinding
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesConditionStepsUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TravelPrivilegesConditionStepItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ItemTravelPrivilegesConditionStepBinding =
        inflate(ItemTravelPrivilegesConditionStepBinding::class, LayoutInflater.from(context), this, true)
    /**
     * Stored rather than applied right away, because it only affects how step formats the title.
     */
    private var isOnlyOneItem: Boolean = false
    /**
     * Stays -1 until set, and is only used in the title when there is more than one step.
     */
    var index: Int = -1
        @ModelProp set

    @ModelProp
    fun onlyOneItem(isOnlyOneItem: Boolean) {
        this.isOnlyOneItem = isOnlyOneItem
    }

    @ModelProp
    fun step(step: TravelPrivilegesConditionStepsUiEntity) {
        // Example: with isOnlyOneItem false, index 2 and name "Passport", the title is
        // condition_step_name formatted with 2 and "Passport". With isOnlyOneItem true it is just
        // "Passport".
        binding.textStepName.text = when(isOnlyOneItem){
            true -> step.name
            else -> getString(R.string.condition_step_name, index, step.name)
        }
        binding.textStepComment.text = step.comment
        // A null comment hides the view, so no blank line is left under the title.
        binding.textStepComment.isVisible = step.comment != null
    }
}
