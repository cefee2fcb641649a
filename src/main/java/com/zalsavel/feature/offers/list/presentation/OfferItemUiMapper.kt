/*
 * Turns offer data into the rows of the offers list, each an OfferItemState. uiMapper uses only
 * one source: refinances if there are any, otherwise restructurings, and only when both are empty
 * the detailed offers. Refinance and restructuring rows share createListItem, which fixes the
 * icon, background and two bottom buttons. Each detailed offer is routed by its group status to a
 * private builder, and some builders branch further on the virtual-card or distance-credit flags.
 * Every piece of text comes from the ResourceReader passed in.
 */
package com.zalsavel.feature.offers.list.presentation

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.DetailedOffer.GroupStatusOffer.ACCEPTED
import com.zalsavel.domain.entity.offer.DetailedOffer.GroupStatusOffer.ACTIVE
import com.zalsavel.domain.entity.offer.DetailedOffer.GroupStatusOffer.CHECKING
import com.zalsavel.domain.entity.offer.DetailedOffer.GroupStatusOffer.DONE
import com.zalsavel.domain.entity.offer.DetailedOffer.GroupStatusOffer.ISSUE_CHECK
import com.zalsavel.domain.entity.offer.DetailedOffer.GroupStatusOffer.NEED_MORE_DETAILS
import com.zalsavel.domain.entity.offer.DetailedOffer.GroupStatusOffer.NEW
import com.zalsavel.domain.entity.offer.isDistanceCredit
import com.zalsavel.domain.entity.offer.isVirtualCard
import com.zalsavel.domain.entity.refinance.OfferRefinance
import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.list.presentation.OfferItemState.Type.REFINANCE
import com.zalsavel.feature.offers.list.presentation.OfferItemState.Type.RESTRUCTURING
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.resources.ResourceReader

/**
 * The sources never mix in one result: one refinance plus five offers gives a single refinance
 * row, and the offers are not shown.
 */
fun uiMapper(
    offers: List<DetailedOffer>,
    resourceReader: ResourceReader,
    refinances: List<OfferRefinance>,
    bannerType: OfferAnalyticsBannerType,
    restructurings: List<OfferRestructuring>
) = when {
    // Each row's id is the refinance operationId. The contract number and date go into the message
    // as they are, with no formatting here.
    refinances.isNotEmpty() -> refinances.map { refinance ->
        resourceReader.createListItem(
            id = refinance.operationId,
            title = resourceReader.getString(R.string.offer_refinance_credit_title),
            description = resourceReader.getString(
                R.string.offer_refinance_message,
                refinance.contractNumber,
                refinance.contractDate
            ),
            type = REFINANCE
        )
    }
    // This branch runs only when refinances is empty, so refinances take priority over
    // restructurings.
    restructurings.isNotEmpty() -> restructurings.map { restructuring ->
        resourceReader.createListItem(
            id = restructuring.id,
            title = resourceReader.getString(R.string.offer_restructuring_credit_title),
            description = when {
                // If the contract number is null or empty, or the start date is null, the row uses
                // the stub message with no arguments. The formatted message is used only when both
                // values are present.
                restructuring.contractNumber.isNullOrEmpty() || restructuring.startDate == null -> {
                    resourceReader.getString(R.string.offer_restructuring_message_stab)
                }
                else -> resourceReader.getString(
                    R.string.offer_restructuring_message,
                    restructuring.contractNumber.orEmpty(),
                    restructuring.startDate?.asStamp().orEmpty()
                )
            },
            type = RESTRUCTURING
        )
    }
    else -> offers
        .mapNotNull { offer ->
            val actionName = offer.actionName?.takeIf { it.isNotBlank() }
                ?: resourceReader.getString(R.string.common_more_details)

            // Before this, a null or blank actionName falls back to the common "more details"
            // label, though only the NEW and ACTIVE builders use it. A status outside the seven
            // listed maps to null and mapNotNull drops it, so the result can be shorter than
            // offers.
            when (offer.groupStatus) {
                NEW -> offer.mapNew(actionName, resourceReader, bannerType)
                DONE -> offer.mapDone(resourceReader)
                ACTIVE -> offer.mapActive(actionName)
                ACCEPTED -> offer.mapAccepted(resourceReader)
                CHECKING -> offer.mapChecking(resourceReader)
                ISSUE_CHECK -> offer.mapIssueCheck(resourceReader)
                NEED_MORE_DETAILS -> offer.mapNeedMoreDetails(resourceReader)
                else -> null
            }
        }
}

/**
 * The virtual-card check comes first, so an offer that is both a virtual card and a distance
 * credit is shown as a virtual card.
 */
private fun DetailedOffer.mapNew(
    actionName: String,
    resourceReader: ResourceReader,
    bannerType: OfferAnalyticsBannerType
) = when {
    // Virtual-card rows use the offer's own name as the title, not description.name as the
    // standard builder does.
    isVirtualCard -> mapVirtualCard(actionName)
    // For a distance credit, the title and icon come from bannerType rather than from the offer,
    // so the same offer can look different depending on the banner passed to uiMapper.
    isDistanceCredit -> mapDistanceCredit(actionName, resourceReader, bannerType)
    else -> mapStandardNew(actionName)
}

// Virtual card offer mapping
private fun DetailedOffer.mapVirtualCard(actionName: String) = OfferItemState(
    id = id,
    title = name,
    amount = money,
    description = description.description,
    actionName = actionName,
    messageButton = null,
    hasActionButton = true,
    toAmount = true,
    iconRes = R.drawable.icon_card_24dp,
    backgroundColorRes = R.color.white
)

// Distance credit offer mapping
private fun DetailedOffer.mapDistanceCredit(
    actionName: String,
    resourceReader: ResourceReader,
    bannerType: OfferAnalyticsBannerType
) = OfferItemState(
    id = id,
    title = bannerType.title(resourceReader, true),
    amount = money,
    description = description.description,
    actionName = actionName,
    messageButton = null,
    hasActionButton = true,
    toAmount = true,
    iconRes = bannerType.iconRes,
    backgroundColorRes = R.color.white
)

// Standard new offer mapping (cash/card)
private fun DetailedOffer.mapStandardNew(actionName: String) = OfferItemState(
    id = id,
    title = description.name,
    amount = money,
    description = description.description,
    actionName = actionName,
    messageButton = null,
    hasActionButton = true,
    iconRes = resolveIcon(),
    backgroundColorRes = R.color.white
)

// Active offer mapping
private fun DetailedOffer.mapActive(actionName: String) = OfferItemState(
    id = id,
    title = description.name,
    amount = money,
    description = description.description,
    actionName = actionName,
    messageButton = null,
    hasActionButton = true,
    toAmount = true,
    iconRes = resolveIcon(),
    backgroundColorRes = R.color.white
)

// Accepted offer mapping
private fun DetailedOffer.mapAccepted(resourceReader: ResourceReader) = OfferItemState(
    id = id,
    title = when {
        // Accepted rows carry no amount, description or action. Only the title and the message
        // button differ between virtual cards and other offers.
        isVirtualCard -> resourceReader.getString(R.string.offer_virtual_item_accepted_title)
        else -> resourceReader.getString(R.string.offer_item_success_title)
    },
    amount = null,
    description = null,
    actionName = null,
    messageButton = when {
        // The button text is set while hasActionButton stays false, so these rows show a message
        // button in place of the action button.
        isVirtualCard -> resourceReader.getString(R.string.offer_virtual_item_accepted_button)
        else -> resourceReader.getString(R.string.offer_item_success_button)
    },
    hasActionButton = false,
    iconRes = R.drawable.icon_circle_check_24dp,
    backgroundColorRes = R.color.green
)

// Done offer mapping
private fun DetailedOffer.mapDone(resourceReader: ResourceReader) = OfferItemState(
    id = id,
    title = when {
        // For a virtual card, statusValue fills both the title and the description, and a null
        // statusValue becomes an empty string in both.
        isVirtualCard -> statusValue.orEmpty()
        else -> resourceReader.getString(R.string.offer_slider_done_title)
    },
    amount = null,
    description = when {
        // In the other branch, a missing offerSettings or issue date becomes empty format
        // arguments rather than skipping the row.
        isVirtualCard -> statusValue.orEmpty()
        else -> resourceReader.getString(
            R.string.offer_slider_done_description,
            offerSettings?.issueDate?.asStamp().orEmpty(),
            offerSettings?.sourceTitle.orEmpty()
        )
    },
    actionName = null,
    messageButton = when {
        // A non-virtual done offer gets a button only when offerSettings has a non-blank signed
        // contract URL. Otherwise messageButton is null. The URL itself is not put into the row.
        isVirtualCard -> resourceReader.getString(R.string.offer_details_virtual_button)
        else -> offerSettings
            ?.contractUrlSigned
            ?.takeIf { it.isNotBlank() }
            ?.let { resourceReader.getString(R.string.offer_details_button) }
    },
    hasActionButton = false,
    iconRes = R.drawable.icon_circle_check_24dp,
    backgroundColorRes = R.color.green
)

// Checking offer mapping
private fun DetailedOffer.mapChecking(resourceReader: ResourceReader) = OfferItemState(
    id = id,
    title = when {
        // Checking rows show only a title and icon, and only the title text depends on the
        // virtual-card flag.
        isVirtualCard -> resourceReader.getString(R.string.offer_virtual_item_checking_title)
        else -> resourceReader.getString(R.string.offer_item_checking_title)
    },
    amount = null,
    description = null,
    actionName = null,
    messageButton = null,
    hasActionButton = false,
    iconRes = R.drawable.icon_checking_24dp,
    backgroundColorRes = R.color.white
)

// Issue check offer mapping
private fun DetailedOffer.mapIssueCheck(resourceReader: ResourceReader) = OfferItemState(
    id = id,
    title = resourceReader.getString(R.string.offer_slider_issue_check_title),
    amount = null,
    description = resourceReader.getString(R.string.offer_slider_issue_check_text),
    actionName = null,
    messageButton = null,
    hasActionButton = false,
    iconRes = R.drawable.icon_warning_24dp,
    backgroundColorRes = R.color.white
)

// Need more details offer mapping
private fun DetailedOffer.mapNeedMoreDetails(resourceReader: ResourceReader) = OfferItemState(
    id = id,
    title = when {
        // This is the only builder that sets needMoreDetails to true, so the list can pick out
        // these rows apart from their warning icon. Issue-check rows use the same icon.
        isVirtualCard -> resourceReader.getString(R.string.offer_virtual_item_need_more_title)
        else -> resourceReader.getString(R.string.offer_slider_need_more_details_title)
    },
    amount = null,
    description = null,
    actionName = null,
    messageButton = null,
    hasActionButton = false,
    iconRes = R.drawable.icon_warning_24dp,
    backgroundColorRes = R.color.white,
    needMoreDetails = true
)

// Helper functions
private fun DetailedOffer.resolveIcon(): Int = when (description.type) {
    // Only the CARD type gets the card icon. Every other description type falls back to the
    // universal cash icon.
    DetailedOffer.Type.CARD -> R.drawable.icon_card_24dp
    else -> R.drawable.icon_cash_universal_24dp
}

/**
 * Written as an extension on ResourceReader so it can read the two bottom button labels itself.
 * Rows built here have no amount and set toAmount to false, so only the bottom buttons and the
 * tagged type tell them apart for the caller.
 */
private fun ResourceReader.createListItem(
    id: String,
    title: String,
    description: String,
    type: OfferItemState.Type
) = OfferItemState(
    id = id,
    title = title,
    amount = null,
    description = description,
    actionName = null,
    iconRes = R.drawable.icon_document_24dp,
    backgroundColorRes = R.color.status_hint_theme_light,
    type = type,
    messageButton = null,
    hasActionButton = true,
    toAmount = false,
    bottomActionName = getString(R.string.common_more_details),
    bottomDeclineName = getString(R.string.dialog_offer_decline_button)
)
