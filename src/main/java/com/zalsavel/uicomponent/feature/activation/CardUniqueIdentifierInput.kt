/*
 * Edit text for a card identifier that recolours itself from theme attributes for three states:
 * error, empty and filled. The colour attributes come from the view's XML attributes, with theme
 * defaults. Setting error repaints the text and the background tint. Any text change clears the
 * error and retints the background.
 */
package com.zalsavel.uicomponent.feature.activation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatEditText
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R

class CardUniqueIdentifierInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * Kotlin callers use error; Java callers see isError()/setError(boolean).
     */
    @get:JvmName("isError")
    var error: Boolean = false
        set(value) {
            // Skipping unchanged values avoids needless repaints.
            if (field == value) {
                return
            }
            field = value
            applyBackgroundTint()
            applyTextColor()
        }

    @AttrRes
    private var errorColorAttr: Int
    @AttrRes
    private var hintColorAttr: Int
    @AttrRes
    private var activeColorAttr: Int

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CardUniqueIdentifierInput)
        // Each value is a theme attribute id, not a colour; it is resolved through
        // requireColorFromAttr when applied.
        errorColorAttr = attributes.getResourceId(R.styleable.CardUniqueIdentifierInput_errorColor, R.attr.errorTextColor)
        hintColorAttr = attributes.getResourceId(R.styleable.CardUniqueIdentifierInput_hintColor, android.R.attr.textColorHint)
        activeColorAttr = attributes.getResourceId(R.styleable.CardUniqueIdentifierInput_activeColor, android.R.attr.colorPrimary)
        attributes.recycle()
        // Hint text always uses the theme's textColorHint; hintColorAttr only tints the background
        // of an empty field.
        setHintTextColor(requireColorFromAttr(android.R.attr.textColorHint))
        applyTextColor()
        applyBackgroundTint()
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the error repaints only when it was set, so the tint is reapplied here
                // to follow empty/non-empty changes.
                error = false
                applyBackgroundTint()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun applyTextColor() {
        setTextColor(requireColorFromAttr(
                if (error) errorColorAttr
                else android.R.attr.textColorPrimary
        ))
    }

    private fun applyBackgroundTint() {
        // Priority: error wins over blank, and blank wins over filled.
        background.setTint(requireColorFromAttr(when {
            error -> errorColorAttr
            text.isNullOrBlank() -> hintColorAttr
            else -> activeColorAttr
        }))
    }

}
