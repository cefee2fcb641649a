/*
 * Shows a card item in an Epoxy list: a title and a description text, an inner card view that
 * receives a design URL, and a click listener on that card. Epoxy sets each value through the
 * annotated setters. The click setter stores the listener, which the getter returns, and also
 * attaches it to the card.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.ViewCardDescriptionBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonBlankOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
internal class CardDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ViewCardDescriptionBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var onClickListener: KeyedClickListener? = null

    init {
        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
    }

    fun getOnClickListener() = onClickListener

    @TextProp
    fun setDescription(description: CharSequence?) {
        binding.textDescription.setNonBlankOrHide(description)
    }

    @ModelProp
    fun setDesignUrl(designUrl: String) {
        binding.viewCard.setDesignUrl(designUrl)
    }

    /**
     * Epoxy calls this with null when the view is recycled, so the stored field is reset to null
     * and null is passed on to the card's click setter.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnClickListener(value: KeyedClickListener?) {
        onClickListener = value
        binding.viewCard.setOnSingleClickListener(value)
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.textTitle.setNonBlankOrHide(title)
    }
}
