/*
 * Renders one insurance as an Epoxy card row showing its name, description and icon, and reports
 * taps to a listener. Epoxy sets the insurance prop and the click callback separately. The tap
 * closure reads the listener only when a tap happens, so a listener set after the insurance is
 * still used. Margins arrive in dp and are converted to pixels on the existing layout params.
 */
package com.zalsavel.feature.insurance.showcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.insurance.databinding.ViewInsuranceBinding
import com.zalsavel.feature.insurance.showcase.presentation.InsuranceUiEntity
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.model.ViewSpaces
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InsuranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: ViewInsuranceBinding = ViewInsuranceBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @set:CallbackProp
    var insuranceClickListener: ((InsuranceUiEntity) -> Unit)? = null

    /**
     * The card style is fixed at construction: 6 dp elevation, 6 dp corner radius and a white
     * background.
     */
    init {
        cardElevation = dpToPxPrecisely(value = 6)
        radius = dpToPxPrecisely(value = 6)
        setCardBackgroundColor(getColor(com.zalsavel.feature.insurance.R.color.white))
    }

    @ModelProp
    fun setInsurance(insurance: InsuranceUiEntity) {
        binding.textTitle.text = insurance.name
        binding.textDescription.text = insurance.description
        // The same skeleton drawable is used while loading and on failure, so an image that fails
        // to load keeps showing the placeholder.
        loadImageDeprecated(imageUrl = insurance.imageUrl)
            .placeholder(com.zalsavel.feature.insurance.R.drawable.image_partner_text_skeleton)
            .error(com.zalsavel.feature.insurance.R.drawable.image_partner_text_skeleton)
            .into(binding.imageInsuranceIcon)

        binding.container.setSelectableItemBackground()
        // The listener is looked up at tap time, so it can be set or cleared after binding; while
        // it is null, taps do nothing.
        binding.container.setOnSingleClickListener { insuranceClickListener?.invoke(insurance) }
    }

    @ModelProp
    fun setMargin(margins: ViewSpaces?) {
        // The view must already have layout params, or this cast fails; margins are only written
        // when the params are margin params.
        val params = layoutParams as ViewGroup.LayoutParams
        (params as? ViewGroup.MarginLayoutParams)?.setMargins(
            dpToPx(margins?.left ?: 0),
            dpToPx(margins?.top ?: 0),
            dpToPx(margins?.right ?: 0),
            dpToPx(margins?.bottom ?: 0)
        )
        // Reassigning the params makes the view lay out again with the edited margins.
        layoutParams = params
    }
}
