/*
 * Epoxy model view showing a title above a value on a white, vertically stacked LinearLayout. Its
 * layout size is set to full width and wrapped height through the ModelView annotation. The title
 * and value come from text props, and the elevation comes from a dimension resource. The getters
 * read the displayed text back from the bound views.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.depositdetails.R
import com.zalsavel.feature.depositdetails.databinding.ViewTitleValueTextBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TitleValueTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTitleValueTextBinding =
        inflate(attachToRoot = false)

    init {
        setBackgroundColor(getColor(R.color.white))
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // Padding is 16dp left and right, 10dp at the top and 12dp at the bottom, converted to
        // pixels here.
        val verticalPadding = dpToPx(10)
        val bottomPadding = dpToPx(12)
        val horizontalPadding = dpToPx(16)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, bottomPadding)
    }

    fun getText(): CharSequence? = binding.textValue.text

    fun getTitle(): CharSequence? = binding.textTitle.text

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // A resource id of 0 means no elevation. Any other id is read as a dimension in pixels.
        elevation = if (resId != 0) getDimension(resId) else 0f
    }

    @TextProp
    fun setText(value: CharSequence?) {
        binding.textValue.text = value
    }

    @TextProp
    fun setTitle(value: CharSequence?) {
        binding.textTitle.text = value
    }
}
