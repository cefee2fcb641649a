/*
 * Full-size Epoxy item view that shows one intro slide: an image, an optional title and an HTML
 * description. Links tapped in the description are reported through onTextLinkClickListener. Epoxy
 * applies each @ModelProp when it binds the view, and setSizesAndDescription also sets the heights
 * of the white container and the bottom spacer.
 */
package com.zalsavel.feature.intro.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.intro.databinding.ViewIntroSlideBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
internal class IntroSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the slide layout with this ConstraintLayout itself as the root.
     */
    private val binding = inflate<ViewIntroSlideBinding>(attachToRoot = true)

    /**
     * Receives the string that setTextWithHtmlLinks passes for a tapped link; while it is null,
     * taps do nothing.
     */
    @set:CallbackProp
    var onTextLinkClickListener: ((String) -> Unit)? = null

    private fun View.setLayoutHeight(height: Int) {
        // Reassigning layoutParams, rather than only changing its height, makes the view request a
        // new layout.
        layoutParams.also { it.height = height }.also { layoutParams = it }
    }

    @ModelProp
    fun setImage(@DrawableRes image: Int) {
        binding.image.setImageResource(image)
    }

    @ModelProp
    fun setSizesAndDescription(sizesAndDescription: Triple<Int, Int, Int>) {
        // The Triple holds, in order, the container height, the spacer height and the description
        // string resource id.
        val (containerHeight, spaceHeight, descriptionResId) = sizesAndDescription

        binding.apply {
            spaceSlideBottom.setLayoutHeight(spaceHeight)
            containerWhite.setLayoutHeight(containerHeight)

            val description = getString(descriptionResId)

            textDescription.run {
                setTextWithHtmlLinks(
                    description,
                ) { onTextLinkClickListener?.invoke(it) }
                measure(layoutParams.width, layoutParams.height)
            }
        }
    }

    @ModelProp
    fun setTitle(@StringRes title: Int) {
        binding.textTitle.run {
            // A blank title becomes null, so setNonNullOrHide gets null instead of an empty
            // string.
            setNonNullOrHide(this@IntroSlideView.getString(title).takeIf { it.isNotBlank() })
        }
    }
}
