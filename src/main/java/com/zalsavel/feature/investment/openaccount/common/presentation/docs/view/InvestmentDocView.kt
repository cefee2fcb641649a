/*
 * Shows a document row with a name and an optional description, and passes whole-row clicks to a
 * settable callback. Epoxy fills the row through the annotated props and sizes it to match width
 * and wrap height. The click handler is attached once and reads the callback on each click, so
 * reassigning it needs no new registration.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.docs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ViewInvestmentDocBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InvestmentDocView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewInvestmentDocBinding::class.inflate(LayoutInflater.from(getContext()), this, true)

    init {
        // When the callback is null, a click does nothing.
        setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    @ModelProp
    fun setName(name: String?) = with(binding) {
        textName.text = name
    }

    @ModelProp
    fun setDescription(description: String?) = with(binding) {
        // Only a null description hides the text and frees its space; an empty string leaves it
        // visible.
        textDescription.visibility = if (description != null) View.VISIBLE else View.GONE
        textDescription.text = description
    }
}
