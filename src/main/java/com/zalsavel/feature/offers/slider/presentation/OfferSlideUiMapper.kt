/*
 * Turns a DetailedOffer into an OfferSlideViewState for the offer slider, choosing one slide
 * variant from the offer's group status. The public uiMapper resolves the details-button label
 * once and sends the offer to one private builder per status. It then wraps the built entity with
 * the offer id, card flag, action type and status. Builders read every string through the
 * ResourceReader and vary title, description, icon and colours by the offer-kind checks, which run
 * in a fixed order so the first match wins. A status with no builder gives a hidden slide whose
 * state is null.
 */
package com.zalsavel.feature.offers.slider.presentation

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.isDistanceCredit
import com.zalsavel.domain.entity.offer.isRecallCard
import com.zalsavel.domain.entity.offer.isRefinanceCard
import com.zalsavel.domain.entity.offer.isVirtualCard
import com.zalsavel.feature.offers.R
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.resources.ResourceReader

private fun buildAcceptedEntity(
    offer: DetailedOffer,
    actionName: String,
    reader: ResourceReader,
): OfferSlideUiEntity.Accepted {
    // Only virtual cards get the card-specific success title; the distance-credit branch and the
    // fallback use the same string.
    val titleRes = when {
        offer.isVirtualCard -> R.string.dialog_offer_success_card_title
        offer.isDistanceCredit -> R.string.dialog_offer_success_title
        else -> R.string.dialog_offer_success_title
    }

    // A virtual card gets a null description, so its accepted slide shows title and buttons only;
    // both other branches read the same text.
    val description = when {
        offer.isVirtualCard -> null
        offer.isDistanceCredit -> reader.getString(R.string.offer_slider_success_description)
        else -> reader.getString(R.string.offer_slider_success_description)
    }

    return OfferSlideUiEntity.Accepted(
        title = reader.getString(titleRes),
        description = description,
        buttonDetailsTitle = actionName,
        buttonNotNowTitle = reader.getString(R.string.offer_slider_not_now_button),
    )
}

/**
 * The ACTIVE slide always uses a white details button on a black tint with no icon (0), and it
 * always shows the amount, unlike NEW, which shows it only for some kinds.
 */
private fun buildActiveEntity(
    offer: DetailedOffer,
    actionName: String,
    reader: ResourceReader,
): OfferSlideUiEntity.New {
    val money = offer.money
    // A virtual card's title prefers the offer's own statusValue and falls back to the generic
    // virtual title; the description is the short description field, not fullDescription as in
    // NEW.
    return OfferSlideUiEntity.New(
        iconRes = 0,
        buttonDetailsColorRes = R.color.white,
        backgroundTint = R.color.black,
        title = if (offer.isVirtualCard) offer.statusValue ?: reader.getString(R.string.offer_slider_virtual_active_title)
        else reader.getString(R.string.offer_slider_active_title),
        amount = money,
        description = offer.description.description,
        buttonNotNowTitle = reader.getString(R.string.offer_slider_not_now_button),
        buttonDetailsTitle = actionName,
    )
}

/**
 * CHECKING has a wait icon and no title; only the body text differs, and only for virtual cards.
 */
private fun buildCheckingEntity(offer: DetailedOffer, reader: ResourceReader) = OfferSlideUiEntity.Check(
    iconRes = R.drawable.icon_doc_wait_80dp,
    title = null,
    description = reader.getString(
        if (offer.isVirtualCard) R.string.offer_slider_card_checking_text
        else R.string.offer_slider_checking_text
    ),
)

/**
 * DECLINED does not look at the offer, so every kind gets the same text, and its dismiss button
 * carries the agree label.
 */
private fun buildDeclinedEntity(reader: ResourceReader) = OfferSlideUiEntity.Declined(
    description = reader.getString(R.string.offer_slider_rejected_text),
    buttonNotNowTitle = reader.getString(R.string.button_agree)
)

/**
 * The virtual-card title is statusValue or an empty string, never null.
 */
private fun buildDoneEntity(offer: DetailedOffer, reader: ResourceReader) = OfferSlideUiEntity.Done(
    iconRes = 0,
    title = if (offer.isVirtualCard) offer.statusValue.orEmpty() else reader.getString(R.string.offer_slider_done_title),
    description = when {
        // For other kinds, the done text is formatted with the stamped issue date and the source
        // title. A null offerSettings or a null field becomes an empty string, so the format
        // always receives two arguments.
        offer.isVirtualCard -> reader.getString(R.string.offer_slider_virtual_done_description)
        else -> reader.getString(
            R.string.offer_slider_done_description,
            offer.offerSettings?.issueDate?.asStamp()
                ?: "",
            offer.offerSettings?.sourceTitle ?: ""
        )
    },
)

/**
 * ISSUE_CHECK reuses the Check type with the same icon as CHECKING but adds a title, and it does
 * not depend on the offer.
 */
private fun buildIssueCheckEntity(reader: ResourceReader) = OfferSlideUiEntity.Check(
    iconRes = R.drawable.icon_doc_wait_80dp,
    title = reader.getString(R.string.offer_slider_issue_check_title),
    description = reader.getString(R.string.offer_slider_issue_check_text),
)

/**
 * Only the description text depends on whether the offer is a virtual card; there is no icon (0).
 */
private fun buildMoreDetailsEntity(
    offer: DetailedOffer,
    reader: ResourceReader,
) = OfferSlideUiEntity.MoreDetails(
    description = reader.getString(
        if (offer.isVirtualCard) R.string.offer_slider_need_more_details_card
        else R.string.offer_slider_need_more_details
    ),
    iconRes = 0,
    buttonNotNowTitle = reader.getString(R.string.button_agree),
)

private fun buildNewEntity(
    offer: DetailedOffer,
    actionName: String,
    reader: ResourceReader,
): OfferSlideUiEntity.New {
    // The amount is shown only for distance credits and recall cards. Because the virtual-card
    // check comes first, an offer flagged as both virtual card and distance credit gets null.
    val money = when {
        offer.isVirtualCard -> null
        offer.isDistanceCredit -> offer.money
        offer.isRecallCard -> offer.money
        else -> null
    }
    // Destructures a Triple of icon drawable, details-button colour and background tint. For
    // example, a distance credit gets the cash icon, a brand-blue button and a white background,
    // while a recall card gets no icon (0) with white on black.
    val (icon, iconColor, background) = when {
        offer.isVirtualCard -> Triple(
            R.drawable.icon_virtual_card_60dp,
            R.color.white,
            R.color.black,
        )

        offer.isDistanceCredit -> Triple(
            R.drawable.icon_cash_universal,
            R.color.brand_blue,
            R.color.white,
        )

        offer.isRecallCard -> Triple(0, R.color.white, R.color.black)

        else -> when {
            // Refinance is tested only after the three kinds above, so a refinance offer that is
            // also a recall card gets recall styling.
            offer.isRefinanceCard -> Triple(R.drawable.icon_refinance_slider_new_offer_48dp, R.color.white, R.color.black)
            else -> Triple(0, R.color.white, R.color.black)
        }
    }

    // NEW shows fullDescription, while ACTIVE uses the short description.
    return OfferSlideUiEntity.New(
        iconRes = icon,
        buttonDetailsColorRes = iconColor,
        backgroundTint = background,
        title = resolveTitle(offer, reader),
        amount = money,
        description = offer.description.fullDescription,
        buttonNotNowTitle = reader.getString(R.string.offer_slider_not_now_button),
        buttonDetailsTitle = actionName,
    )
}

/**
 * Uses the same precedence as buildNewEntity. Recall and refinance offers show the offer's own
 * name; other kinds show fixed strings.
 */
private fun resolveTitle(
    offer: DetailedOffer,
    reader: ResourceReader,
): String = when {
    offer.isVirtualCard -> reader.getString(R.string.offer_slider_virtual_card_title)
    offer.isDistanceCredit -> reader.getString(R.string.offer_slider_credit_distance_demand_title)
    offer.isRecallCard -> offer.name
    offer.isRefinanceCard -> offer.name
    else -> reader.getString(R.string.offer_slider_credit_title)
}

fun uiMapper(
    offer: DetailedOffer,
    resourceReader: ResourceReader,
): OfferSlideViewState {
    // A null or blank actionName falls back to the common more-details string. For example, "  "
    // becomes null through ifBlank and then takes the fallback.
    val actionName = offer.actionName?.ifBlank { null } ?: resourceReader.getString(R.string.common_more_details)
    // Any group status not listed gives a null entity, which hides the slide.
    val entity = when (offer.groupStatus) {
        DetailedOffer.GroupStatusOffer.NEW -> buildNewEntity(offer, actionName, resourceReader)
        DetailedOffer.GroupStatusOffer.ACTIVE -> buildActiveEntity(offer, actionName, resourceReader)
        DetailedOffer.GroupStatusOffer.ACCEPTED -> buildAcceptedEntity(offer, actionName, resourceReader)
        DetailedOffer.GroupStatusOffer.CHECKING -> buildCheckingEntity(offer, resourceReader)
        DetailedOffer.GroupStatusOffer.DECLINED -> buildDeclinedEntity(resourceReader)
        DetailedOffer.GroupStatusOffer.DONE -> buildDoneEntity(offer, resourceReader)
        DetailedOffer.GroupStatusOffer.ISSUE_CHECK -> buildIssueCheckEntity(resourceReader)
        DetailedOffer.GroupStatusOffer.NEED_MORE_DETAILS -> buildMoreDetailsEntity(offer, resourceReader)
        else -> null
    }
    // isVisible follows entity != null. isCard comes from the description type and is independent
    // of the kind checks used by the builders.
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
