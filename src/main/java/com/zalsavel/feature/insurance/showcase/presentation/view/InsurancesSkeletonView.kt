/*
 * Shows a placeholder insurance card while the list loads, with the same 6 dp elevation, radius
 * and white background as the real card. It holds four skeleton shapes: image, title and two
 * description lines. The shapes start animating each time the view is attached to a window, and
 * margins use the same dp-to-pixel prop as the real card.
 */
package com.zalsavel.feature.insurance.showcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.databinding.ViewInsuranceSkeletonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.model.ViewSpaces
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InsurancesSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: ViewInsuranceSkeletonBinding = ViewInsuranceSkeletonBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        cardElevation = dpToPxPrecisely(value = 6)
        radius = dpToPxPrecisely(value = 6)
        setCardBackgroundColor(getColor(R.color.white))
    }

    /**
     * Starting the animations here rather than in init runs them again on every attach, including
     * when a row that left the window comes back.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.imageInsuranceImageSkeleton.startSkeletonAnimation()
        binding.imageInsuranceTitleSkeleton.startSkeletonAnimation()
        binding.imageInsuranceDescriptionPart1Skeleton.startSkeletonAnimation()
        binding.imageInsuranceDescriptionPart2Skeleton.startSkeletonAnimation()
    }

    /**
     * A null margins value, or any null side, becomes 0 dp; params that are not margin params are
     * left unchanged but still reassigned.
     */
    @ModelProp
    fun setMargin(margins: ViewSpaces?) {
        val params = layoutParams as ViewGroup.LayoutParams
        (params as? ViewGroup.MarginLayoutParams)?.setMargins(
            dpToPx(margins?.left ?: 0),
            dpToPx(margins?.top ?: 0),
            dpToPx(margins?.right ?: 0),
            dpToPx(margins?.bottom ?: 0)
        )
        layoutParams = params
    }
}
