/*
 * Produces OfferSlideViewState for the redesigned slider. uiMapperNewDesign handles a
 * DetailedOffer plus an OfferAnalyticsBannerType, and two further mappers handle refinance and
 * restructuring offers, which are always visible. uiMapperNewDesign keeps uiMapper's status
 * dispatch and actionName fallback, but most builders return new-design variants carrying a
 * background drawable and a theme text-colour attribute. For distance credits, the banner type
 * supplies the icon, the title and the description text that includes the amount. Refinance and
 * restructuring slides carry no action type or status and use the decline string on their dismiss
 * button.
 */
package com.zalsavel.feature.offers.slider.presentation

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.isDistanceCredit
import com.zalsavel.domain.entity.offer.isRecallCard
import com.zalsavel.domain.entity.offer.isRefinanceCard
import com.zalsavel.domain.entity.offer.isVirtualCard
import com.zalsavel.domain.entity.refinance.OfferRefinance
import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.list.presentation.OfferAnalyticsBannerType
import com.zalsavel.feature.offers.list.presentation.description
import com.zalsavel.feature.offers.list.presentation.title
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

/**
 * Light background with primary text, and buttonNotNowTitle is null, so the accepted new-design
 * slide has no not-now label, unlike the old design.
 */
private fun buildAcceptedNewDesignEntity(
    offer: DetailedOffer,
    actionName: String,
    reader: ResourceReader,
): OfferSlideUiEntity.AcceptedNewDesign {
    val titleRes = when {
        offer.isVirtualCard -> R.string.dialog_offer_success_card_title
        offer.isDistanceCredit -> R.string.dialog_offer_success_title
        else -> R.string.dialog_offer_success_title
    }

    // A virtual card gets no description; the other two branches read the same success text.
    val description = when {
        offer.isVirtualCard -> null
        offer.isDistanceCredit -> reader.getString(R.string.offer_slider_success_description)
        else -> reader.getString(R.string.offer_slider_success_description)
    }

    return OfferSlideUiEntity.AcceptedNewDesign(
        background = R.drawable.slider_offer_light_bg,
        textColor = R.attr.color_text_primary,
        title = reader.getString(titleRes),
        description = description,
        buttonDetailsTitle = actionName,
        buttonNotNowTitle = null,
    )
}

/**
 * Unlike the old ACTIVE builder, the description is fullDescription and becomes null for virtual
 * cards through takeUnless.
 */
private fun buildActiveNewDesignEntity(
    offer: DetailedOffer,
    actionName: String,
    reader: ResourceReader,
): OfferSlideUiEntity.NewNewDesign {
    val money = offer.money
    val description = offer.description.fullDescription.takeUnless { offer.isVirtualCard }
    return OfferSlideUiEntity.NewNewDesign(
        iconRes = 0,
        title = if (offer.isVirtualCard) offer.statusValue
            ?: reader.getString(R.string.offer_slider_virtual_active_title)
        else reader.getString(R.string.offer_slider_active_title),
        amount = money,
        description = description,
        buttonNotNowTitle = reader.getString(R.string.offer_slider_not_now_button),
        buttonDetailsTitle = actionName,
    )
}

/**
 * Dark grey background with inverted text, using the sand-clock icon shared with ISSUE_CHECK.
 */
private fun buildCheckingNewDesignEntity(
    offer: DetailedOffer,
    reader: ResourceReader,
) = OfferSlideUiEntity.CheckNewDesign(
    iconRes = R.drawable.icon_24_sand_clock,
    background = R.drawable.slider_offer_dark_gray_bg,
    textColor = R.attr.color_text_inverted,
    title = null,
    description = reader.getString(
        if (offer.isVirtualCard) R.string.offer_slider_card_checking_text
        else R.string.offer_slider_checking_text
    ),
)

/**
 * Unlike the old design, virtual cards get their own rejected text; the result is still the shared
 * Declined type.
 */
private fun buildDeclinedNewDesignEntity(
    offer: DetailedOffer,
    reader: ResourceReader,
) = OfferSlideUiEntity.Declined(
    description = reader.getString(
        if (offer.isVirtualCard) R.string.offer_slider_rejected_card_text
        else R.string.offer_slider_rejected_text
    ),
    buttonNotNowTitle = reader.getString(R.string.button_agree)
)

/**
 * The description string is always formatted, with missing date or source replaced by an empty
 * string, and takeUnless then drops it for virtual cards, whose slide shows no description.
 */
private fun buildDoneNewDesignEntity(
    offer: DetailedOffer,
    reader: ResourceReader
) = OfferSlideUiEntity.DoneNewDesign(
    iconRes = R.drawable.icon_24_circle_check,
    background = R.drawable.slider_offer_dark_gray_bg,
    textColor = R.attr.color_text_inverted,
    title = if (offer.isVirtualCard) offer.statusValue.orEmpty()
    else reader.getString(R.string.offer_slider_done_title),
    description = reader.getString(
        R.string.offer_slider_done_description,
        offer.offerSettings?.issueDate?.asStamp()
            ?: "",
        offer.offerSettings?.sourceTitle ?: ""
    ).takeUnless { offer.isVirtualCard }
)

/**
 * titleAlpha 0.7f dims the title; buildCheckingNewDesignEntity does not pass it and has no title
 * at all.
 */
private fun buildIssueCheckNewDesignEntity(reader: ResourceReader) = OfferSlideUiEntity.CheckNewDesign(
    iconRes = R.drawable.icon_24_sand_clock,
    background = R.drawable.slider_offer_dark_gray_bg,
    textColor = R.attr.color_text_inverted,
    title = reader.getString(R.string.offer_slider_issue_check_title),
    description = reader.getString(R.string.offer_slider_issue_check_text),
    titleAlpha = 0.7f,
)

/**
 * Uses the new-design text variants but the shared MoreDetails type, with no icon (0).
 */
private fun buildMoreDetailsNewDesignEntity(
    offer: DetailedOffer,
    reader: ResourceReader,
) = OfferSlideUiEntity.MoreDetails(
    description = reader.getString(
        if (offer.isVirtualCard) R.string.offer_slider_need_more_details_card_new_design
        else R.string.offer_slider_need_more_details_new_design
    ),
    iconRes = 0,
    buttonNotNowTitle = reader.getString(R.string.button_agree),
)

/**
 * The kind checks pick an icon and amount pair. Only recall cards show a separate amount, since a
 * distance credit's amount is placed in its description by resolveDescription. Virtual cards and
 * refinance offers share the card icon, and a distance credit takes its icon from offerType.
 */
private fun buildNewNewDesignEntity(
    offer: DetailedOffer,
    actionName: String,
    reader: ResourceReader,
    offerType: OfferAnalyticsBannerType,
): OfferSlideUiEntity.NewNewDesign {
    val (icon, money) = when {
        offer.isVirtualCard -> R.drawable.icon_card_24dp to null
        offer.isDistanceCredit -> offerType.iconRes to null
        offer.isRecallCard -> 0 to offer.money
        else -> when {
            offer.isRefinanceCard -> R.drawable.icon_card_24dp to null
            else -> 0 to null
        }
    }
    return OfferSlideUiEntity.NewNewDesign(
        iconRes = icon,
        title = resolveNewDesignTitle(offer = offer, reader = reader, offerType = offerType),
        amount = money,
        description = resolveDescription(offer, reader, offerType),
        buttonNotNowTitle = reader.getString(R.string.offer_slider_not_now_button),
        buttonDetailsTitle = actionName,
    )
}

/**
 * For distance credits, the money is formatted without a positive sign and passed with the rate to
 * the banner type's description text. Other kinds use fullDescription, or null for virtual cards.
 */
private fun resolveDescription(
    offer: DetailedOffer,
    reader: ResourceReader,
    offerType: OfferAnalyticsBannerType
): String? {
    return when {
        offer.isDistanceCredit -> offerType.description(
            amount = offer.money.format(showPositiveSign = false),
            rate = offer.description.rate,
            resourceReader = reader
        )
        else -> offer.description.fullDescription.takeUnless { offer.isVirtualCard }
    }
}

/**
 * Same precedence as resolveTitle, except that distance credits take their title from the banner
 * type.
 */
private fun resolveNewDesignTitle(
    offer: DetailedOffer,
    reader: ResourceReader,
    offerType: OfferAnalyticsBannerType
): String = when {
    offer.isVirtualCard -> reader.getString(R.string.offer_slider_virtual_card_title)
    offer.isDistanceCredit -> offerType.title(reader)
    offer.isRecallCard -> offer.name
    offer.isRefinanceCard -> offer.name
    else -> reader.getString(R.string.offer_slider_credit_title)
}

fun uiMapperNewDesign(
    offer: DetailedOffer,
    resourceReader: ResourceReader,
    bannerType: OfferAnalyticsBannerType,
): OfferSlideViewState {
    val actionName = offer.actionName?.ifBlank { null } ?: resourceReader.getString(R.string.common_more_details)
    // Unlisted group statuses give a null entity and a hidden slide.
    val entity = when (offer.groupStatus) {
        DetailedOffer.GroupStatusOffer.NEW -> buildNewNewDesignEntity(offer, actionName, resourceReader, bannerType)
        DetailedOffer.GroupStatusOffer.ACTIVE -> buildActiveNewDesignEntity(offer, actionName, resourceReader)
        DetailedOffer.GroupStatusOffer.ACCEPTED -> buildAcceptedNewDesignEntity(offer, actionName, resourceReader)
        DetailedOffer.GroupStatusOffer.CHECKING -> buildCheckingNewDesignEntity(offer, resourceReader)
        DetailedOffer.GroupStatusOffer.DECLINED -> buildDeclinedNewDesignEntity(offer, resourceReader)
        DetailedOffer.GroupStatusOffer.DONE -> buildDoneNewDesignEntity(offer, resourceReader)
        DetailedOffer.GroupStatusOffer.ISSUE_CHECK -> buildIssueCheckNewDesignEntity(resourceReader)
        DetailedOffer.GroupStatusOffer.NEED_MORE_DETAILS -> buildMoreDetailsNewDesignEntity(offer, resourceReader)
        else -> null
    }
    return OfferSlideViewState(
        id = offer.id,
        type = OfferSlideViewState.Type.OFFER,
        isCard = offer.description.type == DetailedOffer.Type.CARD,
        isVisible = entity != null,
        offerState = entity,
        actionType = offer.actionType,
        status = offer.groupStatus,
    )
}

/**
 * Always visible and never a card, with its id taken from operationId. contractNumber and
 * contractDate go straight into the message format without date stamping.
 */
fun uiMapperRefinance(
    refinance: OfferRefinance,
    resourceReader: ResourceReader,
): OfferSlideViewState {
    return OfferSlideViewState(
        id = refinance.operationId,
        type = OfferSlideViewState.Type.REFINANCE,
        isCard = false,
        isVisible = true,
        offerState = OfferSlideUiEntity.NewNewDesign(
            iconRes = R.drawable.icon_document_24dp,
            title = resourceReader.getString(R.string.offer_refinance_credit_title),
            amount = null,
            description = resourceReader.getString(
                R.string.offer_restructuring_message,
                refinance.contractNumber,
                refinance.contractDate,
            ),
            buttonNotNowTitle = resourceReader.getString(R.string.dialog_offer_decline_button),
            buttonDetailsTitle = resourceReader.getString(R.string.common_more_details),
        ),
        actionType = null,
        status = null,
    )
}

/**
 * Always visible and never a card, with its id taken from the restructuring id.
 */
fun uiMapperRestructuring(
    restructuring: OfferRestructuring,
    resourceReader: ResourceReader,
): OfferSlideViewState {
    return OfferSlideViewState(
        id = restructuring.id,
        type = OfferSlideViewState.Type.RESTRUCTURING,
        isCard = false,
        isVisible = true,
        offerState = OfferSlideUiEntity.NewNewDesign(
            iconRes = R.drawable.icon_document_24dp,
            title = resourceReader.getString(R.string.offer_restructuring_credit_title),
            amount = null,
            description = if (restructuring.contractNumber.isNullOrEmpty() || restructuring.startDate == null) {
                // Either missing piece (a null or empty contract number, or a null start date)
                // selects the fixed message that takes no arguments.
                resourceReader.getString(R.string.offer_restructuring_message_stab)
            } else {
                // Both pieces are present here; the start date is rendered through asStamp before
                // formatting.
                resourceReader.getString(
                    R.string.offer_restructuring_message,
                    restructuring.contractNumber ?: "",
                    restructuring.startDate?.asStamp() ?: "",
                )
            },
            buttonNotNowTitle = resourceReader.getString(R.string.dialog_offer_decline_button),
            buttonDetailsTitle = resourceReader.getString(R.string.common_more_details),
        ),
        actionType = null,
        status = null,
    )
}
