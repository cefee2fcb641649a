/*
 * A list row for Epoxy that shows a description and an optional additional image, and sends taps
 * on that image to a settable callback. Epoxy lays it out at full width and content height, and
 * applies each model prop through the setters below.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.form.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ViewBrokerFormBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class BrokerFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ViewBrokerFormBinding =
        inflate(ViewBrokerFormBinding::class, LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var additionalClickListener: (() -> Unit)? = null

    init {
        // The callback is read when the tap happens, so a later reassignment or reset to null
        // takes effect without setting this listener again.
        binding.imageAdditional.setOnSingleClickListener {
            additionalClickListener?.invoke()
        }
    }

    @ModelProp
    fun setDescription(description: String?) {
        binding.textDescription.text = description
    }

    @ModelProp
    fun setVisibleAdditional(visible: Boolean) {
        binding.imageAdditional.isVisible = visible
    }
}
