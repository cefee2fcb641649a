/*
 * Helpers shared by every offer event turn offer fields into string parameters, and missing text
 * becomes "no_came".
 */
package com.zalsavel.feature.rtm.domain.analytics.entity

import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import com.zalsavel.legacy.app.analytics.Params

internal fun offerParams(rtmOffer: RtmOffer): Params =
    Params.create().also {
      it.put("offer_id", rtmOffer.id.valueOrNoCame())
      it.put("group_code", rtmOffer.groupCode.valueOrNoCame())
      it.put("offer_group", rtmOffer.group.valueOrNoCame())
      // A null typeId becomes "no_came", and 7 becomes "7".
      it.put("type_id", (rtmOffer.typeId ?: "no_came").toString())
      it.put("offer_type", rtmOffer.offerType.valueOrNoCame())
      it.put("rtm_id", rtmOffer.rtmId)
      // Newlines become spaces before the check, so "Top\nrate " is sent as "Top rate".
      it.put("offer_title", rtmOffer.title.normalizeText().valueOrNoCame())
      it.put("offer_description", rtmOffer.description.normalizeText().valueOrNoCame())
    }

private fun String?.normalizeText() = this?.replace("\n", " ")?.trim()

// Zero-based index to one-based position for analytics
internal fun Int.displayStep(): String = (this + 1).toString()

/**
 * Whitespace-only text counts as missing, and non-blank text comes back untrimmed.
 */
internal fun String?.valueOrNoCame() = if (this.isNullOrBlank()) "no_came" else this
