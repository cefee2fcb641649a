/*
 * Carries the one bank product that the SBP setup flow works with.
 */
package com.zalsavel.feature.sbp.setup.domain.enitity

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class SbpSetupSource(
    val product: BankProduct
)
