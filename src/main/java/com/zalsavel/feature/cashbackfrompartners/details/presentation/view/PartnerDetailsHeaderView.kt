/*
 * An Epoxy header row for a partner's details page. It shows the title, the percent and category
 * text, a description with clickable HTML links, an activated label, the partner icon and a
 * payment-system image. setPartner fills all of them from one PartnerUiEntity, and link taps go to
 * the onLinkClick callback.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.databinding.ViewPartnerDetailsHeaderBinding
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PartnerDetailsHeaderView : ConstraintLayout {

    private val binding = inflate(ViewPartnerDetailsHeaderBinding::class, LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var onLinkClick: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    @ModelProp
    fun setPartner(partner: PartnerUiEntity) {
        binding.run {
            textTitle.text = partner.name
            textPercentCategory.text = partner.percentAndTypeText
            // The lambda reads onLinkClick when a link is tapped, not when setPartner runs, so a
            // callback bound after the partner still receives links.
            textDescription.setTextWithHtmlLinks(partner.description) { link ->
                this@PartnerDetailsHeaderView.onLinkClick?.invoke(link)
            }
            // The "activated" label is hidden while the offer still has to be accepted
            textActivated.isGone = partner.isNeedToAccept && (!partner.isAccepted || !partner.isNeedToAccept)
            // The partner icon is scaled fit-center and shows the skeleton placeholder while it
            // loads. The default cashback icon is used for both the error and the fallback case.
            this@PartnerDetailsHeaderView.loadImageDeprecated(partner.designFileSmallURL)
                .placeholder(R.drawable.image_partner_avatar_skeleton)
                .error(R.drawable.icon_cashback_from_partner_default)
                .fallback(R.drawable.icon_cashback_from_partner_default)
                .fitCenter()
                .into(imagePartnerIcon)
            // Unlike the partner icon, the payment-system image is loaded with no placeholder or
            // error drawable.
            imagePartnerPaySystem.setNonNullOrHide(partner.paymentSystemImageURL) {
                loadImageDeprecated(it)
                    .fitCenter()
                    .into(imagePartnerPaySystem)
            }
        }
    }
}
