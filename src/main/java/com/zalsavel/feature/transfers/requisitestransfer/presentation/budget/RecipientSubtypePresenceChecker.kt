/*
 * Predicate over a (string, recipient type, subtype) triple that looks only at the subtype and
 * holds whenever it is non-null.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType

internal object RecipientSubtypePresenceChecker :
    (Triple<String?, RecipientType?, RecipientSubtype?>) -> Boolean {

    /**
     * Unlike InnAndSubtypeChecker, a null first entry still passes.
     */
    override fun invoke(it: Triple<String?, RecipientType?, RecipientSubtype?>): Boolean =
        it.third != null
}
