/*
 * A skeleton header view that Epoxy builds into a model sized to match width and wrap height. Its
 * init inflates its own layout and paints a white background. Each time the view is attached to a
 * window, it starts the skeleton animation on two images.
 */
package com.zalsavel.feature.cardtariff.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewTariffBlockHeaderSkeletonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TariffBlockHeaderSkeletonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewTariffBlockHeaderSkeletonBinding

    init {
        val inflater = LayoutInflater.from(this.context)

        // Passing true attaches the inflated layout directly as children of this ConstraintLayout.
        binding = ViewTariffBlockHeaderSkeletonBinding::class.inflate(inflater, this, true)

        setBackgroundColor(getColor(R.color.white))
    }

    /**
     * The animation starts on attach rather than in init, so it runs again each time the view
     * returns to a window, such as when a RecyclerView reuses it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.imageHeaderSkeleton.startSkeletonAnimation()
        binding.imageAdditional.startSkeletonAnimation()
    }
}
