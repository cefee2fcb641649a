/*
 * Stateless predicate that tests a quad of recipient type, optional subtype and two flags, and
 * passes only when a subtype is present.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.legacy.util.rx.Quad

object SecondValueNotNullPredicate : (Quad<out RecipientType, out RecipientSubtype?, Boolean, Boolean>) -> Boolean {

    /**
     * Only second is checked; the type and both Boolean flags do not affect the result.
     */
    override fun invoke(it: Quad<out RecipientType, out RecipientSubtype?, Boolean, Boolean>): Boolean = it.second != null
}
