/*
 * Draws a category title row in Epoxy-built lists. The row is a vertical LinearLayout with a white
 * background that inflates its header layout into itself at construction. It exposes the title
 * text and the elevation as model props.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.ItemBankPointCategoryHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

/**
 * A view for displaying category header for banks, atms and offices lists.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class BankPointCategoryHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated while properties are initialized, before the init block and before
     * any prop setter runs, so title can always reach textTitle.
     */
    private val binding = inflate<ItemBankPointCategoryHeaderBinding>(LayoutInflater.from(context), this, true)

    /**
     * The text view itself backs this property, so reading it returns whatever textTitle currently
     * shows.
     */
    var title: CharSequence?
        @TextProp
        set(value) {
            binding.textTitle.text = value
        }
        get() = binding.textTitle.text

    init {
        LinearLayout.VERTICAL.also { direction ->
            this.orientation = direction
        }

        getColor(R.color.white).also { backgroundColor ->
            this.setBackgroundColor(backgroundColor)
        }
    }

    @Suppress("UNUSED")
    @ModelProp
    fun setElevationResource(@DimenRes elevationRes: Int) {

        // A resource id of 0 stands for no resource, so elevation is reset to 0 instead of looking
        // the id up; any other id is resolved with getDimension.
        val elevation = if (elevationRes != 0) {
            getDimension(elevationRes)
        } else {
            0f
        }

        setElevation(elevation)
    }
}
