/*
 * A full-width, wrap-height Epoxy item view that inflates its layout into itself at construction
 * and fills an image, a title and a description from a single FundInfoItem.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ViewOpenFundInfoBinding
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundInfoItem
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FundInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated during construction with this view as parent, so the child views already exist when
     * Epoxy first calls setInfo.
     */
    private val binding: ViewOpenFundInfoBinding =
        inflate(ViewOpenFundInfoBinding::class, LayoutInflater.from(getContext()), this, true)

    init {
        // Lets children draw past this layout's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    @ModelProp
    fun setInfo(info: FundInfoItem) = binding.run {
        // info.image is used as a drawable resource id.
        imageInfo.setImageResource(info.image)
        titleInfo.text = info.title
        textDescription.setText(info.description)
    }
}
