/*
 * Builds a BankProductDesign for credit screens from five fixed color resources, passed
 * positionally in the constructor's parameter order.
 */
package com.zalsavel.feature.credit.presentation.view

import com.zalsavel.feature.credit.R
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

object CreditDesignFactory {

    fun create() = BankProductDesign(
        R.color.white,
        R.color.white_70,
        R.color.black,
        R.color.white_50,
        R.color.light_green
    )
}
