package com.zalsavel.uicomponent.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.ItemErrorBinding

/**
 * Error item with an optional title.
 *
 * @property title optional title of error to be displayed
 *
 * @see ItemErrorBinding what fields are available in xml markup
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ItemError @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with attach set to true, so the item layout becomes a child of this
     * ConstraintLayout.
     */
    private val binding = ItemErrorBinding::class.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    fun setTitle(value: CharSequence?) {
        binding.textTitle.text = value
    }

    fun getTitle(): CharSequence? {
        // Returns a String copy of the shown text, so any spans set through setTitle are not kept.
        return binding.textTitle.text?.toString()
    }
}
