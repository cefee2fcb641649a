/*
 * Groups a scheme's content, document types and payment reasons, each held in its own LcenState;
 * the content pairs a recipient subtype with optional requisites.
 */
package com.zalsavel.domain.entity.transfers.requisites

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.lcen.LcenState

data class CompanyScheme(
    val content: LcenState<Content>,
    val documentTypes: LcenState<List<DocumentType>>,
    val paymentReasons: LcenState<List<PaymentReasonType>>
) {
    data class Content(val subtype: RecipientSubtype, val requisites: Optional<SchemeRequisites>)
}
