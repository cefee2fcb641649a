/*
 * A ConstraintLayout row, used as an Epoxy model view, that inflates a text view and an image view
 * into itself and fills them from a LineDecoratedTextViewState. The image view shows a vertical
 * dashed line when asked, and its background holds the line colour. The row background and text
 * style come from resource ids, and padding is given in dp through ViewSpaces.
 */
package com.zalsavel.uicomponent.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewLineDecoratedTextBinding
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LineDecoratedText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout at construction and attached to it, so the setters below can use
     * its views at once.
     */
    val binding: ViewLineDecoratedTextBinding =
            inflate(ViewLineDecoratedTextBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * 设置文本状态
     */
    @ModelProp
    fun setState(state: LineDecoratedTextViewState) {
        // With no text the row is cleared back to how a new row shows, so a recycled row keeps
        // nothing of the row it showed before.
        if (state.text == null) {
            binding.textView.text = null
            binding.imageView.setImageDrawable(null)
            binding.imageView.background = null
            binding.root.background = null
            return
        }

        binding.textView.text = state.text
        // Null or 0 ids are skipped, leaving the style, colour or background from the last binding
        // in place.
        state.textAppearanceResId?.let {
            if (it != 0) TextViewCompat.setTextAppearance(binding.textView, it)
        }
        state.textColorRes?.let {
            if (it != 0) binding.textView.setTextColor(getColor(it))
        }
        state.backgroundColorRes?.let {
            if (it != 0) binding.root.setBackgroundColor(getColor(it))
        }
        if (state.isDashedLine) {
            binding.imageView.setImageResource(R.drawable.shape_vertical_dashed_line)
        } else {
            binding.imageView.setImageDrawable(null)
        }
        // With a null colour the line keeps whatever background it had before.
        state.lineColor?.let {
            binding.imageView.setBackgroundColor(it)
        }
    }

    /**
     * 设置内边距
     */
    @ModelProp
    fun setPadding(viewSpaces: ViewSpaces?) {
        // Each missing side, or a null ViewSpaces, becomes 0; the values are in dp and are
        // converted to pixels before the four-int View.setPadding is called.
        setPadding(
                dpToPx(viewSpaces?.left ?: 0),
                dpToPx(viewSpaces?.top ?: 0),
                dpToPx(viewSpaces?.right ?: 0),
                dpToPx(viewSpaces?.bottom ?: 0))
    }
}
