/*
 * Shows one insurance as an Epoxy list item, with a title, a description and an action button
 * inside an elevated, padded card. Epoxy binds data through setInsurance and sets onClick as a
 * callback prop. The button's listener reads onClick only when tapped, so a tap reports the bound
 * insurance code to whichever callback is current at that moment. On recycling, clearListener
 * detaches the button's listener so that a reused view drops the previous item's handler.
 */
package com.zalsavel.feature.insurance.widget.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.databinding.ItemCardInsuranceBlockBinding
import com.zalsavel.feature.presentation.products.DraggableItemView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class InsuranceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DraggableItemView {

    private val binding = inflate(
        ItemCardInsuranceBlockBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        // Keeps the existing top padding, uses the 4dp horizontal dimension on both sides and uses
        // the 24dp vertical dimension at the bottom.
        setPadding(
            getDimension(R.dimen.products_padding_horizontal_4dp).toInt(),
            paddingTop,
            getDimension(R.dimen.products_padding_horizontal_4dp).toInt(),
            getDimension(R.dimen.products_padding_vertical_24dp).toInt()
        )
        // With both flags off, child views can draw outside their bounds and into the padding
        // instead of being clipped.
        clipChildren = false
        clipToPadding = false
    }

    @set:CallbackProp
    var onClick: ((insuranceCode: String) -> Unit)? = null

    @OnViewRecycled
    fun clearListener() {
        binding.buttonAction.setOnClickListener(null)
    }

    override fun onDrag() {}
    override fun onDrop() {}

    @ModelProp
    fun setInsurance(insurance: InsuranceUiEntity) {
        binding.textTitle.text = insurance.name
        binding.textDescription.text = insurance.description

        binding.buttonAction.setOnSingleClickListener {
            onClick?.invoke(insurance.insuranceCode)
        }
    }
}
