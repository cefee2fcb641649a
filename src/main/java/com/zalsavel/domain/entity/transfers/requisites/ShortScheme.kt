/*
 * Pairs scheme content with the beneficiary bank, each wrapped in its own LcenState; the content
 * holds the recipient type plus requisites that may be absent.
 */
package com.zalsavel.domain.entity.transfers.requisites

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.lcen.LcenState

data class ShortScheme(
    val content: LcenState<Content>,
    val beneficiaryBank: LcenState<BeneficiaryBank>
) {
    data class Content(
        val recipientType: RecipientType,
        val requisites: Optional<SchemeRequisites>
    )
}
