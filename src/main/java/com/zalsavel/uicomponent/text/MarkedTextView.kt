/*
 * A ConstraintLayout that inflates a text view and a marker image and fills both once, at
 * construction, from XML attributes. The text comes from android:text, and the marker comes from
 * marker_src, falling back to a bundled pin-dot drawable when the attribute is absent.
 */
package com.zalsavel.uicomponent.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewMarkedTextBinding

class MarkedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewMarkedTextBinding::class, LayoutInflater.from(context), this, true)

    init {
        with(binding.text) {
            // The attributes are read inside the text view's scope, so the bare text below assigns
            // binding.text. The typed array is recycled only after both values are read.
            val customAttr = context.obtainStyledAttributes(attrs, R.styleable.MarkedTextView, 0, 0)
            // A missing android:text becomes an empty string rather than null.
            text = customAttr.getString(R.styleable.MarkedTextView_android_text) ?: ""
            binding.marker.setImageResource(
                customAttr.getResourceId(
                    R.styleable.MarkedTextView_marker_src,
                    R.drawable.icon_pin_dot_6dp
                )
            )
            customAttr.recycle()
        }
    }
}
