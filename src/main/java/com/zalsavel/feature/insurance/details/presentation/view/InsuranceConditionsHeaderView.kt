/*
 * Renders an Epoxy header row with a toggle icon that shows an expanded flag, where click handling
 * depends on whether a toggle callback is supplied. Epoxy sets isExpanded and toggleClickListener
 * through the generated model. A non-null callback makes both the icon and the whole row clickable
 * with a selectable background.
 */
package com.zalsavel.feature.insurance.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.insurance.databinding.ViewInsuranceConditionsHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InsuranceConditionsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(
        ViewInsuranceConditionsHeaderBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    /**
     * The setter pushes the flag straight into the icon on every bind. Tapping never changes
     * isExpanded here, so the icon always follows the model state.
     */
    @set:ModelProp
    var isExpanded: Boolean = false
        set(value) {
            field = value
            binding.imageToggle.toggle(value)
        }

    @set:CallbackProp
    var toggleClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            binding.imageToggle.isVisible = value != null
            // A null listener hides the icon, detaches handlers attached by an earlier non-null
            // listener and returns early.
            if (value == null) {
                binding.imageToggle.setOnClickListener(null)
                binding.imageToggle.isClickable = false
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
                return
            }
            // The icon and the root share the same callback, so a tap anywhere on the row invokes
            // it through the single-click wrapper.
            binding.imageToggle.setOnSingleClickListener { value.invoke() }
            binding.root.setOnSingleClickListener { value.invoke() }
            setSelectableItemBackground()
        }
}
