/*
 * Defines the button used inside the product info notification, with one of two fixed looks chosen
 * from a styleable flag at construction. The constructor sets text appearance and minimum height,
 * then reads the isPrimary attribute and applies either a filled rounded blue background or a bare
 * blue-text look. The style is applied only once in init, so changing it later means recreating
 * the button.
 */
package com.zalsavel.design.kit.components.notification

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.zalsavel.design.kit.R
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr

class ProductInfoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Openbank_Body_16M)
        // TextView and View each keep their own minimum height, so both are set to make 36dp hold
        // during measurement.
        minHeight = dpToPx(36)
        minimumHeight = dpToPx(36)
        isAllCaps = false

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProductInfoButton, 0, 0)

        // isPrimary defaults to true, so a button created without attributes, such as from code
        // with null attrs, gets the primary style.
        if (typedArray.getBoolean(R.styleable.ProductInfoButton_isPrimary, true)) {
            applyPrimaryStyle()
        } else {
            applySecondaryStyle()
        }

        // The typed array must be recycled after its last read and before init ends.
        typedArray.recycle()
    }

    private fun applyPrimaryStyle() {
        // The rounded 6dp blue shape replaces the theme button background, so theme insets and
        // ripple no longer apply.
        val background = MaterialShapeDrawable().apply {
            setCornerSize(dpToPx(6).toFloat())
            fillColor = ColorStateList.valueOf(requireColorFromAttr(R.attr.color_bg_blue))
        }
        this.background = background
        setTextColor(requireColorFromAttr(R.attr.colorOnPrimary))
        setPadding(dpToPx(14), 0, dpToPx(14), 0)
        // With no outline provider the view has no outline, so elevation from the button theme
        // casts no shadow.
        setOutlineProvider(null)
    }

    private fun applySecondaryStyle() {
        // With no background and zero padding, the secondary button looks like plain blue link
        // text.
        background = null
        setPadding(0, 0, 0, 0)
        setTextColor(requireColorFromAttr(R.attr.color_bg_blue))
    }
}
