/*
 * Shows a comment as centered text on a gray background with rounded corners, as an Epoxy model
 * that fills the width and wraps its height. The init block sets the look once. The Epoxy props
 * then set the text, optional margins and whether the two-line limit is lifted. Margins are given
 * in dp and converted to pixels. They take effect only when the parent's layout params support
 * margins.
 */
package com.zalsavel.design.kit.components.comment

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.entity.ViewSpaces
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr
import kotlin.jvm.JvmOverloads

/**
 * This comment view
 *
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : MaterialTextView(context, attributeSet, defStyleAttr),
    DesignKitComponent {
    /**
     * setTextColor runs after setTextAppearance, so the color from the attribute replaces any
     * color the text style sets.
     */
    init {
        background = MaterialShapeDrawable().apply {
            fillColor = this@CommentView.requireColorStateListFromAttr(R.attr.color_gray_10)
            setCornerSize(this@CommentView.dpToPxPrecisely(6))
        }
        gravity = Gravity.CENTER_HORIZONTAL
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Openbank_BodyN)
        // These are 10 raw pixels on each side, not dp, unlike the corner size and the margins.
        setPadding(10, 10, 10, 10)
        setTextColor(requireColorFromAttr(R.attr.color_text_primary))
        // Two lines is the default, the same limit that setUnlimitedLines(false) restores.
        setMaxLines(2)
    }

    /**
     * Add margin to the root element
     */
    @ModelProp
    @JvmOverloads
  fun setMargins(viewSpaces: ViewSpaces? = null) {
        // A null ViewSpaces leaves the current margins unchanged.
        viewSpaces ?: return
        // Assigning layoutParams again makes the view request a new layout with the new margins.
        // If the params are not MarginLayoutParams, the margins stay as they are.
        layoutParams = layoutParams.apply {
            (this as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(
                    this@CommentView.dpToPx(viewSpaces.left),
                    this@CommentView.dpToPx(viewSpaces.top),
                    this@CommentView.dpToPx(viewSpaces.right),
                    this@CommentView.dpToPx(viewSpaces.bottom)
                )
            }
        }
    }

    /**
     * Set the comment text
     *
     * @param title to display
     */
    @TextProp
  fun setTitle(title: CharSequence) {
        text = title
    }
    /** max line setup
     * @param value can be disable max line or not
     */
    @ModelProp
    @JvmOverloads
  fun setUnlimitedLines(
        value: Boolean = false,
    ) {
        // true lifts the limit by using Integer.MAX_VALUE. false goes back to the two-line limit
        // set in init, so an earlier unlimited setting does not remain.
        if (value) {
            setMaxLines(Integer.MAX_VALUE)
        } else {
            setMaxLines(2)
        }
    }
}
