/*
 * RxJava function that returns true for a non-empty product list and decides whether accumulation
 * rates are requested.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositproduct

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.functions.Function

internal object NonEmptyCheck : Function<List<BankProduct>, Boolean> {
    override fun apply(t: List<BankProduct>) = t.isNotEmpty()
}
