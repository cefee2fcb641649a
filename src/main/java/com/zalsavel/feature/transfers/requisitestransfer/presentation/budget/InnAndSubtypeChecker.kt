/*
 * Predicate over a (string, recipient type, subtype) triple that holds only when the first and
 * third entries are both non-null.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType

internal object InnAndSubtypeChecker :
    (Triple<String?, RecipientType?, RecipientSubtype?>) -> Boolean {

    override fun invoke(triple: Triple<String?, RecipientType?, RecipientSubtype?>): Boolean {
        val (s, _, sub) = triple
        // The recipient type is ignored, so ("x", null, sub) still passes.
        return s != null && sub != null
    }
}
