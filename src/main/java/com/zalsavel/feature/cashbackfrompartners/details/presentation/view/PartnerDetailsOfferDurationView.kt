/*
 * An Epoxy row view that shows a partner's offer duration text from PartnerUiEntity. setPartner is
 * its only model property, and the view takes no callbacks.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cashbackfrompartners.databinding.ViewPartnerDetailsOfferDurationBinding
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PartnerDetailsOfferDurationView : LinearLayout {

    private val binding = inflate(ViewPartnerDetailsOfferDurationBinding::class, LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    @ModelProp
    fun setPartner(partner: PartnerUiEntity) {
        // The text is assigned directly, without the setTextWithHtmlLinks call that the condition
        // and header views use, so no links become clickable here.
        binding.textDescription.text = partner.offerDurationInfo
    }
}
