/*
 * Row view for Epoxy that shows a title and an arrow image whose state follows isExpanded, and
 * reports taps on the whole row through clickListener. Epoxy calls the annotated setters, which
 * push each value straight into the binding created in init.
 */
package com.zalsavel.feature.contract.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.databinding.ViewTitleWithRotatableArrowBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@Suppress("unused")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class TitleWithRotatableArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The initial value is stored without running the setter, so binding is not touched before
     * init creates it.
     */
    @set:TextProp
    var title: CharSequence = ""
        set(value) {
            field = value
            binding.textTitle.setText(value)
        }

    @set:ModelProp
    var isExpanded: Boolean = false
        set(value) {
            field = value
            binding.imageArrow.toggle(value)
        }

    /**
     * Read at tap time, so a new listener works without re-registering the click handler.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    private lateinit var binding: ViewTitleWithRotatableArrowBinding

    init {
        setSelectableItemBackground()
        if (isInEditMode) {
            // Layout preview: inflate without creating a binding
            View.inflate(context, R.layout.view_title_with_rotatable_arrow, this)
        } else {
            // Inflates with this layout as parent and attaches the inflated views to it.
            binding = inflate(ViewTitleWithRotatableArrowBinding::class, LayoutInflater.from(getContext()), this, true)
        }
        setOnClickListener { clickListener?.invoke() }
    }
}
