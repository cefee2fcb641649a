/*
 * Tells whether the recipient subtype, the third element of a requisites triple, is set.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType

internal object TripleThirdNotNullCheck : (Triple<String?, RecipientType?, RecipientSubtype?>) -> Boolean {

    /**
     * The first and second elements are ignored: a triple of null, null and some subtype gives
     * true.
     */
    override fun invoke(requisitesTriple: Triple<String?, RecipientType?, RecipientSubtype?>): Boolean =
        requisitesTriple.third != null

}
