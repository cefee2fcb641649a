/*
 * A vertical layout holding an image and a text label, both set from XML attributes when the view
 * is created. The label can also be changed later through the text property, which writes straight
 * into the label view.
 */
package com.zalsavel.uicomponent.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewTransactionDetailButtonBinding

class TransactionDetailButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTransactionDetailButtonBinding =
        inflate(ViewTransactionDetailButtonBinding::class, LayoutInflater.from(context), this, true)
    /**
     * The init block also assigns this property, so text from XML goes through the same setter.
     * Null attribute text becomes an empty string.
     */
    var text: String = ""
        set(value) {
            field = value
            binding.textTransactionDetailButton.text = value
        }

    init {
        orientation = VERTICAL

        // Reads the optional image and text from the XML attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TransactionDetailButtonView, 0, 0)
        typedArray.apply {
            // -1 marks a missing image attribute; in that case the layout's own image is left as
            // it is.
            getResourceId(R.styleable.TransactionDetailButtonView_image, -1)
                .takeIf { it != -1 }
                ?.also { iconResId -> binding.imageTransactionDetailButton.setImageResource(iconResId) }
            text = getString(R.styleable.TransactionDetailButtonView_text) ?: ""
            // Must come after every attribute read, because the TypedArray cannot be used once
            // recycled.
            recycle()
        }
    }
}
