/*
 * Builds the partner details list from one partner entity as a vertical sequence of Epoxy models:
 * header, condition and offer duration blocks separated by gray spacers, then a footer. Clicks
 * leave the list only through the three constructor callbacks. Links from the header and the site
 * row go to onOpenLink, the address row goes to onOpenAddresses, and the condition text goes to
 * onConditionClicked. Every model gets a fixed id, so ids must stay unique within one build.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.details.presentation.view.PartnerDetailsConditionViewModel_
import com.zalsavel.feature.cashbackfrompartners.details.presentation.view.PartnerDetailsFooterViewModel_
import com.zalsavel.feature.cashbackfrompartners.details.presentation.view.PartnerDetailsHeaderViewModel_
import com.zalsavel.feature.cashbackfrompartners.details.presentation.view.PartnerDetailsOfferDurationViewModel_
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.text.TextWithHtmlLinkViewModel_
import com.zalsavel.uicomponent.R as UiComponentR

internal class PartnerDetailsEpoxyController(

    private val onOpenLink: (String) -> Unit,
    private val onOpenAddresses: () -> Unit,
    private val onConditionClicked: () -> Unit

) : TypedEpoxyController<PartnerUiEntity>() {

    /**
     * Null data builds no models and leaves the list empty. The fixed ids keep models stable
     * across rebuilds so Epoxy can diff them.
     */
    override fun buildModels(data: PartnerUiEntity?) {
        if (data != null) {
            add(PartnerDetailsHeaderViewModel_().apply {
                id("header")
                partner(data)
                onLinkClick { onOpenLink(it) }
            })

            OpaqueSpaceModel_().apply {
                id("space_header")
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                height(12)
            }.addTo(this)

            add(PartnerDetailsConditionViewModel_().apply {
                id("conditions")
                partner(data)
            })

            // One-unit divider inset from the left, unlike the full-width 12-unit spacers around
            // it.
            OpaqueSpaceModel_().apply {
                id("divider_condition")
                height(1)
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                margin(ViewSpaces(left = 16))
            }.addTo(this)

            add(PartnerDetailsOfferDurationViewModel_().apply {
                id("offer_duration")
                partner(data)
            })

            OpaqueSpaceModel_().apply {
                id("space_duration")
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                height(12)
            }.addTo(this)

            // The footer goes last, so the site, address and condition rows sit below the offer
            // duration block.
            buildFooter(data)
        }
    }

    /**
     * Adds the site row, an optional address row, an optional condition link and a fixed bottom
     * space. The shape of the dividers depends on whether any addresses exist.
     */
    private fun buildFooter(data: PartnerUiEntity) {
        add(PartnerDetailsFooterViewModel_().apply {
            id("partner_site")
            actionIcon(R.drawable.ic_icon_global_web)
            actionText(R.string.cashback_from_partners_partner_site)
            onClickListener { onOpenLink(data.url) }
        })

        val addresses = data.addresses
        // A null address list and an empty one both take the else branch. That branch draws one
        // full-width divider under the site row instead of the inset divider, the address row and
        // the closing divider.
        if (!addresses.isNullOrEmpty()) {
            val dividerColor = UiComponentR.attr.color_gray_20

            OpaqueSpaceModel_().apply {
                id("divider_site_with_padding")
                backgroundAttribute(dividerColor)
                height(1)
                margin(ViewSpaces(left = 16))
            }.addTo(this)

            add(PartnerDetailsFooterViewModel_().apply {
                id("partner_address")
                actionIcon(R.drawable.icon_map_partners_cashback)
                // With three addresses, the row shows the generic addresses title. With exactly
                // one, it shows that address's fullAddress. first() cannot fail here because the
                // list is known to be non-empty.
                if (addresses.size > 1) {
                    actionText(R.string.cashback_from_partners_partner_addresses_title)
                } else {
                    actionText(addresses.first().fullAddress)
                }
                onClickListener { onOpenAddresses() }
            })

            OpaqueSpaceModel_().apply {
                id("divider_address")
                backgroundAttribute(dividerColor)
                height(1)
            }.addTo(this)
        } else {
            OpaqueSpaceModel_().apply {
                id("divider_site")
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                height(1)
            }.addTo(this)
        }

        val condition = data.condition
        // Without a condition, neither the spacer nor the condition text is added.
        if (condition != null) {
            SpaceModel_().id("space_condition")
                .height(12)
                .addTo(this)

            add(TextWithHtmlLinkViewModel_().apply {
                id("partner_condition")
                textWithHtmlLinks(condition)
                textColorRes(R.color.brand_blue)
                gravity(Gravity.CENTER)
                clickListener { onConditionClicked() }
            })
        }

        // A fixed 124-unit space closes every non-empty list, whatever footer rows were added.
        SpaceModel_().id("space_bottom")
            .height(124)
            .addTo(this)
    }

}
