/*
 * A list of banks together with an optional bank chosen in advance.
 */
package com.zalsavel.feature.transferbyphone.domain.entity

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank

data class Banks(
    val banks: List<BeneficiaryBank>,
    val preselectedBank: BeneficiaryBank?
)
