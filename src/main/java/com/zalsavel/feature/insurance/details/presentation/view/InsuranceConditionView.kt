/*
 * Draws one insurance condition row as a view that Epoxy can bind to a model. The layout is
 * inflated into the view once. Each call to setCondition rebinds the title, description, icon and
 * click handling from a condition entity. A trailing icon, or none, also decides whether the row
 * gets a ripple background or a plain white one.
 */
package com.zalsavel.feature.insurance.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.databinding.ViewInsuranceConditionBinding
import com.zalsavel.feature.insurance.details.presentation.entity.InsuranceConditionUiEntity
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InsuranceConditionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attach set to true puts the layout's children straight inside this
     * ConstraintLayout.
     */
    private val binding = ViewInsuranceConditionBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * The listener is read only when a click happens, so it can be set before or after the
     * condition.
     */
    @set:CallbackProp
    var conditionClickListener: ((InsuranceConditionUiEntity) -> Unit)? = null

    init {
        // minimumHeight is in pixels; 60 is passed through dpToPx, like the padding.
        minimumHeight = dpToPx(60)
        // Only horizontal padding is set, so vertical spacing comes from the layout and the
        // minimum height.
        setPadding(dpToPx(16), 0, dpToPx(16), 0)
    }

    @ModelProp
    fun setCondition(condition: InsuranceConditionUiEntity) {

        with(binding) {
            textTitle.text = condition.header
            textDescription.text = condition.description
            loadImageDeprecated(condition.iconUrl)
                .placeholder(R.drawable.skeleton_transaction_details_icon)
                .fitCenter()
                .into(iconCondition)
            setOnSingleClickListener {
                conditionClickListener?.invoke(condition)
            }
            // Both branches set visibility and background, so a reused view does not keep the
            // previous condition's icon or ripple.
            imageAdditional.visibility = if (condition.iconRes == null) View.GONE else View.VISIBLE
            condition.iconRes?.let {
                imageAdditional.setImageDrawable(getDrawable(it))
                setSelectableItemBackground()
            } ?: setBackgroundColor(getColor(R.color.white))
        }
    }
}
