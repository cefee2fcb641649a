package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType

/**
 * This is stricter than TripleThirdNotNullCheck because it also needs the first element. The
 * recipient type in the middle is never checked.
 */
internal object RecipientTripleValidityCheck : (Triple<String?, RecipientType?, RecipientSubtype?>) -> Boolean {

    // Requires both the INN and the recipient subtype to be present
    override fun invoke(requisitesTriple: Triple<String?, RecipientType?, RecipientSubtype?>): Boolean =
        requisitesTriple.first != null && requisitesTriple.third != null

}
