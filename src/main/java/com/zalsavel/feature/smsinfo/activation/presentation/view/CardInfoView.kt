/*
 * Epoxy model view that shows a card's name and image in a horizontal row with 16dp padding. Epoxy
 * calls the name, image URL and placeholder setters first. The image is loaded only after all
 * props are set, so the URL and the placeholder are read together.
 */
package com.zalsavel.feature.smsinfo.activation.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.databinding.ViewCardInfoBinding
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CardInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach-to-parent true, so the layout's views become children of this
     * LinearLayout itself.
     */
    private val binding: ViewCardInfoBinding =
        ViewCardInfoBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    var name: CharSequence = ""
        @TextProp
        set(value) {
            field = value
            binding.textCardName.text = value
        }

    /**
     * These two values are only stored by their setters; setImage reads both once binding is done.
     */
    private var imageUrl: String? = null
    private var imagePlaceholderResId: Int = 0

    @ModelProp
    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    /**
     * JvmOverloads lets the placeholder be set with no argument, which stores zero, the same as
     * the field's default.
     */
    @ModelProp
    @JvmOverloads
    fun setImagePlaceholder(placeholderResId: Int = 0) {
        this.imagePlaceholderResId = placeholderResId
    }

    /**
     * Runs after every prop setter of a bind, so the load never combines a new URL with an old
     * placeholder or the reverse.
     */
    @AfterPropsSet
    fun setImage() {
        loadImageDeprecated(imageUrl)
            .placeholder(imagePlaceholderResId)
            .into(binding.imageCard)
    }

    init {
        orientation = HORIZONTAL
        val padding = dpToPx(16)
        binding.root.setPadding(padding, padding, padding, padding)
    }
}
