/*
 * An Epoxy row view that shows a partner's offer conditions as text with clickable HTML links, and
 * passes a tapped link to a callback that the model supplies.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cashbackfrompartners.databinding.ViewPartnerDetailsConditionsBinding
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PartnerDetailsConditionView : LinearLayout {

    @set:CallbackProp
    var onOpenLinkRequested: ((String) -> Unit)? = null

    /**
     * The layout is inflated and attached as this view's child during construction, so the text
     * view exists before Epoxy calls any setter.
     */
    private val binding = inflate(ViewPartnerDetailsConditionsBinding::class, LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    @ModelProp
    fun setPartner(partner: PartnerUiEntity) {
        binding.textDescription.text = partner.offer
        // This sets the text again, this time with links parsed. The callback is passed as it is
        // when setPartner runs, so a listener assigned after that is not seen by this call.
        binding.textDescription.setTextWithHtmlLinks(partner.offer, onClick = onOpenLinkRequested)
    }
}
