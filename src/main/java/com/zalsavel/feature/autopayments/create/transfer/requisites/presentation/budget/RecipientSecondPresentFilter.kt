package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.legacy.util.rx.Quad

internal object RecipientSecondPresentFilter : (Quad<out RecipientType, out RecipientSubtype, Boolean, Boolean>) -> Boolean {
    /**
     * Keeps tuples with a non-null second. The other three components are never inspected.
     */
    override fun invoke(quad: Quad<out RecipientType, out RecipientSubtype, Boolean, Boolean>) = quad.second != null
}
