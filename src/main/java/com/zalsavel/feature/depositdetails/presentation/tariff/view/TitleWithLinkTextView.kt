/*
 * Renders a white, horizontal, 48 dp tall row whose title comes from an Epoxy text prop. The whole
 * row acts as the link and forwards taps to a callback prop.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.depositdetails.R
import com.zalsavel.feature.depositdetails.databinding.ViewTitleWithLinkTextBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TitleWithLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewTitleWithLinkTextBinding>(attachToRoot = false)

    /**
     * This is consulted only when the row is tapped, so a null value turns the tap into a no-op.
     */
    @set:CallbackProp
    var linkClickListener: (() -> Unit)? = null

    @set:TextProp
    var title: CharSequence?
        get() = binding.textTitle.text
        set(value) {
            binding.textTitle.text = value
        }

    init {
        setBackgroundColor(getColor(R.color.white))
        // The listener is attached to the whole row rather than to a child view, so a tap anywhere
        // inside it counts as a link click.
        setOnSingleClickListener { linkClickListener?.invoke() }

        orientation = HORIZONTAL
        // The row gets full width and a fixed 48 dp height, set in code as FrameLayout params.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(48))

    }

    @ModelProp
    fun setElevationResource(@DimenRes elevationRes: Int) {
        // Passing 0 clears the elevation instead of looking up resource id 0.
        elevation = if (elevationRes != 0) getDimension(elevationRes) else 0f
    }
}
