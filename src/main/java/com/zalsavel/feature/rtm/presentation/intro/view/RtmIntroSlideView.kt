/*
 * Renders one full-size intro slide: a rounded, clipped image with title and description text
 * below it. Epoxy calls the prop setters when it binds the generated model, and each setter writes
 * straight into the view binding, which is created when the view is constructed.
 */
package com.zalsavel.feature.rtm.presentation.intro.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.rtm.R
import com.zalsavel.feature.rtm.databinding.ViewRtmIntroSlideBinding
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.resources.extensions.getDimension

/**
 * Epoxy generates RtmIntroSlideViewModel_ from this annotation and sizes the view to fill its
 * parent in both directions.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class RtmIntroSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * This runs before the init block, because property initializers execute in declaration order,
     * so init can safely use binding.image.
     */
    private val binding: ViewRtmIntroSlideBinding = inflate(
        ViewRtmIntroSlideBinding::class,
        LayoutInflater.from(getContext()),
        this,
        true,
    )

    init {
        binding.image.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The view's current size is read on every outline query, so the rounded rectangle
                // follows any resize of the image.
                outline.setRoundRect(
                    0, 0,
                    view.width,
                    view.height,
                    getDimension(R.dimen.rtm_intro_image_radius),
                )
            }
        }
        // Without this flag the outline only shapes shadows, and the image corners would stay
        // square.
        binding.image.clipToOutline = true
    }

    @TextProp
    fun setDescription(description: CharSequence?) {

        binding.textDescription.setNonNullOrHide(description)
    }

    @ModelProp
    fun setDescriptionMaxLineCount(lines: Int) {

        binding.textDescription.maxLines = lines
    }

    @ModelProp
    fun setImage(urlWithPlaceholders: Triple<String, Int?, Int?>) {

        // The triple is unpacked in order into the three arguments of loadImage.
        binding.image.loadImage(
            urlWithPlaceholders.first,
            urlWithPlaceholders.second,
            urlWithPlaceholders.third,
        )
    }

    @ModelProp
    fun setTitle(title: CharSequence?) {

        binding.textTitle.setNonNullOrHide(title)
    }
}
