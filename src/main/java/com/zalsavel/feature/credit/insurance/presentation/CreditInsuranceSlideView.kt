/*
 * Epoxy slide view for one credit insurance. setState fills the title and subtitle from an
 * InsuranceSlideUiEntity. It wires the details and hide buttons to the two callback props, which
 * receive that entity's contract number with its parent product id or its end date.
 */
package com.zalsavel.feature.credit.insurance.presentation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.credit.insurance.R
import com.zalsavel.feature.credit.insurance.databinding.ViewSlideInsuranceBinding
import com.zalsavel.feature.credit.insurance.presentation.entity.InsuranceSlideUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class CreditInsuranceSlideView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {
	private val binding: ViewSlideInsuranceBinding =
		inflate<ViewSlideInsuranceBinding>(attachToRoot = true).apply {
			// The inflated layout gets 16dp of padding on every side, converted to pixels.
			val padding = dpToPx(16)
			setPadding(padding, padding, padding, padding)
			setBackgroundResource(R.drawable.slider_credit_insurance_bg)
			// Sets 70% opacity on the 0–255 scale: 255 * 70 / 100 = 17850 / 100, which integer
			// division truncates to 178.
			background.alpha = 255 * 70 / 100
		}

	@set:CallbackProp
	var hideClickListener: ((contractNum: String, endDate: String) -> Unit)? = null

	@set:CallbackProp
	var detailClickListener: ((insuranceContractNum: String, parentProductId: String) -> Unit)? =
		null

	@ModelProp
	fun setState(insurance: InsuranceSlideUiEntity) {
		binding.textTitle.text = insurance.textTitle
		binding.text.text = insurance.textSubtitle

		with(binding.buttonDetails) {
			// The listeners are set again on each state, so a click reports the entity bound last;
			// while a callback prop is null, the click does nothing.
			setOnSingleClickListener {
				detailClickListener?.invoke(insurance.contractNum, insurance.parentProductId)
			}
		}

		with(binding.buttonHide) {
			setOnSingleClickListener {
				hideClickListener?.invoke(insurance.contractNum, insurance.endDate)
			}
		}
	}
}
