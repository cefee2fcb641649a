/*
 * Fills a restructuring view state from a loaded offer restructuring. The display message is
 * resolved through the resource reader, and the contract link, mortgage flag, id and declaration
 * link are copied over unchanged.
 */
package com.zalsavel.feature.offers.restructuring.details.presentation

import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import com.zalsavel.feature.offers.R
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.resources.ResourceReader

// Falls back to the short message unless both the contract number and the start date are known.
internal fun RestructuringViewState.uiMapper(
    resourceReader: ResourceReader,
    restructuring: OfferRestructuring
) = copy(
    message = if (restructuring.contractNumber.isNullOrEmpty() || restructuring.startDate == null) {
        resourceReader.getString(R.string.offer_restructuring_message_stab)
    } else {
        // Both values were checked just above, so the empty-string fallbacks only satisfy the
        // nullable types; the contract number and the stamped start date fill the full message's
        // two placeholders.
        resourceReader.getString(
            R.string.offer_restructuring_message_full,
            restructuring.contractNumber ?: "",
            restructuring.startDate?.asStamp() ?: ""
        )
    },
    contractUrl = restructuring.contractUrl,
    isMortgage = restructuring.isMortgage(),
    restructuringId = restructuring.id,
    declarationUrl = restructuring.declarationUrl
)
