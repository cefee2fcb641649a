/*
 * A full-width horizontal row for an Epoxy list that shows header text and an arrow whose state
 * follows the expanded flag. Epoxy pushes the text, the toggle state and the click callback into
 * it through its generated model props.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.databinding.ViewProductOperationBonusesSummaryBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProductOperationBonusesSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewProductOperationBonusesSummaryBinding::class, LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        minimumHeight = dpToPx(60)
        // The listener reads clickListener at tap time, so a callback that Epoxy sets or clears
        // later takes effect without registering again. While it is null, a tap does nothing.
        setOnSingleClickListener { clickListener?.invoke() }
        setSelectableItemBackground()
    }

    @ModelProp
    fun text(text: String) {
        binding.headerText.setText(text)
    }

    @ModelProp
    fun toggle(isExpanded: Boolean) {
        binding.arrow.toggle(isExpanded)
    }
}
