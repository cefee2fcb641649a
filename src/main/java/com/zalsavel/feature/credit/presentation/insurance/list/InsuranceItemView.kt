/*
 * Row view for which Epoxy generates a full-width, wrap-height model. It inflates its own layout,
 * shows the contract type, and shows a red circle when the entry asks for one. A tap reports the
 * contract number and the parent product id through the callback.
 */
package com.zalsavel.feature.credit.presentation.insurance.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.credit.databinding.ViewInsuranceItemBinding
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InsuranceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this view as its child.
     */
    private val binding: ViewInsuranceItemBinding =
        ViewInsuranceItemBinding::class.inflate(LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var onItemClick: ((String, String) -> Unit)? = null

    @ModelProp
    fun setInsurance(insurance: InsuranceUiEntity) {
        binding.textTitle.text = insurance.contractType
        binding.viewRedCircle.isVisible = insurance.withRedCircle

        // The callback is read when the tap happens, so a callback set after this binding is still
        // used; each binding replaces the previous listener.
        binding.rootBackground.setOnSingleClickListener {
            onItemClick?.invoke(insurance.insuranceContractNum, insurance.parentProductId)
        }
    }
}
