/*
 * Shows a row with a description from a string resource and a value as plain text, and passes a
 * tap anywhere on the row to a callback; Epoxy makes a model from the annotated setters and sizes
 * the row to full width and wrapped height.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ViewInvestmentPersonalDataBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PersonalDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * As a callback prop, Epoxy clears this when the view is unbound, so a recycled row does not
     * invoke a stale listener.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    private val binding: ViewInvestmentPersonalDataBinding

    init {
        binding = inflate(ViewInvestmentPersonalDataBinding::class, LayoutInflater.from(getContext()), this, true)

        // Registered once in init; the lambda reads clickListener at tap time, so later
        // assignments take effect without re-registering, and a null listener makes the tap do
        // nothing.
        setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    @ModelProp
    fun setDescription(@StringRes description: Int) {
        // ID_NULL (0) means no description, and the view then clears any text it already
        // shows, including text from an earlier binding.
        if (description != Resources.ID_NULL) {
            binding.textDescription.setText(description)
        } else {
            binding.textDescription.text = null
        }
    }

    @ModelProp
    fun setValue(value: String) {
        binding.textValue.text = value
    }
}
