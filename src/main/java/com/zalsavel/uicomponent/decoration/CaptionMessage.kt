/*
 * Shows a horizontal banner with an optional icon next to a message, built as an Epoxy model view.
 * Epoxy sets imageResId, message and the icon gravity as props, then calls updateIconGravity once
 * all props are in. The gravity prop is only stored; it takes effect in that later call.
 */
package com.zalsavel.uicomponent.decoration

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.R

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class CaptionMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val messageView: TextView
    private val imageView: ImageView
    private var iconGravity: IconGravity = IconGravity.CENTER_VERTICAL
    @DrawableRes
    var imageResId: Int? = null
        /**
         * A null id hides the icon and clears its image through resource 0.
         */
        @ModelProp set(value) {
            field = value
            imageView.isVisible = value != null
            imageView.setImageResource(value ?: 0)
        }
    var message: CharSequence?
        get() = messageView.text
        @TextProp set(value) {
            messageView.text = value
        }

    init {
        inflate(context, R.layout.view_caption_message, this)

        orientation = HORIZONTAL

        messageView = findViewById(R.id.message)
        // This movement method makes link spans in the message respond to taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        imageView = findViewById(R.id.image)

        // Gives the banner a fixed 70dp height, 16dp horizontal padding and a light blue
        // background.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dpToPx(70)
        )
        setBackgroundResource(R.color.light_blue)
        setPadding(dpToPx(16), 0, dpToPx(16), 0)
    }

    @ModelProp
    @JvmOverloads
    fun setIconGravity(gravity: IconGravity = IconGravity.CENTER_VERTICAL) {
        this.iconGravity = gravity
    }

    /**
     * This sets the LinearLayout's own gravity, so it places the message as well as the icon.
     * Setting the image's unchanged layout params again requests a new layout.
     */
    @AfterPropsSet
    fun updateIconGravity() {
        val lp = imageView.layoutParams
        gravity = when (iconGravity) {
            IconGravity.TOP -> Gravity.TOP
            IconGravity.CENTER_VERTICAL -> Gravity.CENTER_VERTICAL
            IconGravity.BOTTOM -> Gravity.BOTTOM
        }
        imageView.layoutParams = lp
    }

    enum class IconGravity {
        TOP,
        CENTER_VERTICAL,
        BOTTOM
    }
}
