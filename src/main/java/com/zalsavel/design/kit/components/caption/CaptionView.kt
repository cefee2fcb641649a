/*
 * Renders a caption row with an optional icon, text, a background color and a top line, as an
 * Epoxy model view that fills the width and wraps its height. Epoxy passes a CaptionViewState to
 * setState, and its CaptionViewStyle supplies the theme color attributes for each part. Clicks on
 * the icon are forwarded to onInfoClicked.
 */
package com.zalsavel.design.kit.components.caption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.databinding.ViewCaptionBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
@SoftDeprecated(message = "Необходимо разбить установку стейта на мелкие функции")
class CaptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DesignKitComponent {

    /**
     * Inflated and attached to this layout during construction, so the child views already exist
     * when init runs.
     */
    private val binding: ViewCaptionBinding =
        ViewCaptionBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    // callbacks
    @set:CallbackProp
    var onInfoClicked: (() -> Unit)? = null

    init {
        // The callback is read at click time, so one assigned after init still applies, and while
        // it is null a click does nothing.
        binding.iconCaption.setOnSingleClickListener {
            onInfoClicked?.invoke()
        }
    }

    @ModelProp
    fun setState(state: CaptionViewState) = with(state) {
        with(binding) {
            // The state's default icon is the info icon, so the icon is hidden only when imageRes
            // is explicitly null.
            iconCaption.isVisible = imageRes != null
            imageRes?.let {
                this.iconCaption.setImageResource(it)
                // setup image color
                val imgColor = requireColorFromAttr(style.imageTintColorAttr)
                // mutate keeps this tint from spreading to other uses of the same drawable
                // resource.
                this.iconCaption.drawable.mutate().setTint(imgColor)
            }
            this.textCaption.text = text
            // setup text color
            val textColor = requireColorFromAttr(style.textColorAttr)
            this.textCaption.setTextColor(textColor)
            // setup background color
            val backgroundColor = requireColorFromAttr(style.backgroundColorAttr)
            // Not a binding member, so this colors the CaptionView itself.
            setBackgroundColor(backgroundColor)
            // setup top line
            this.viewTopLine.isVisible = style.showTopLine
            if (style.showTopLine) {
                // The line reuses the icon tint attribute, so Error, for example, draws it in
                // color_status_danger.
                val topLine = requireColorFromAttr(style.imageTintColorAttr)
                this.viewTopLine.setBackgroundColor(topLine)
            }
        }
    }
}
