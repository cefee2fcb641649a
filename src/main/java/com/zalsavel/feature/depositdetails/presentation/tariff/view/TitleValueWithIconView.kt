/*
 * Renders a white row with a title, a value and an info icon as an Epoxy model view. Epoxy sets
 * the texts, the icon callback and the elevation through generated model props.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.depositdetails.R
import com.zalsavel.feature.depositdetails.databinding.ViewTitleValueWithIconBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TitleValueWithIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewTitleValueWithIconBinding>(attachToRoot = false)

    /**
     * The listener is read only when the icon is tapped, so Epoxy can replace or clear it at any
     * time after init. A null value makes the tap do nothing.
     */
    @set:CallbackProp
    var infoIconClickListener: (() -> Unit)? = null

    /**
     * Both text props write straight to the bound TextViews, so each getter returns what was last
     * set there.
     */
    @set:TextProp
    var text: CharSequence?
        get() = binding.textValue.text
        set(value) {
            binding.textValue.text = value
        }

    @set:TextProp
    var title: CharSequence?
        get() = binding.textTitle.text
        set(value) {
            binding.textTitle.text = value
        }

    init {
        setBackgroundColor(getColor(R.color.white))
        // Padding is given in dp and converted to pixels once, at construction: 10 on top, 12 at
        // the bottom and 16 on each side.
        val topPadding = dpToPx(10)
        val botomPadding = dpToPx(12)
        val sidePadding = dpToPx(16)
        setPadding(sidePadding, topPadding, sidePadding, botomPadding)
        // The lambda looks up infoIconClickListener at tap time instead of capturing its value, so
        // a listener bound later still takes effect.
        binding.iconInfo.setOnSingleClickListener {
            infoIconClickListener?.invoke()
        }
    }

    @ModelProp
    fun setElevationResource(@DimenRes elevationRes: Int) {
        // A resource id of 0 means no elevation and gives 0f instead of resolving an invalid
        // resource.
        elevation = if (elevationRes != 0) getDimension(elevationRes) else 0f
    }
}
