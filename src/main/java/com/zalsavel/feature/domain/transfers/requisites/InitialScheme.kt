/*
 * Holds the starting data for a requisites scheme: the requisites and the source bank products,
 * each wrapped in LcenState with the requisites possibly absent, an optional preselected source
 * id, and whether QR payment is available.
 */
package com.zalsavel.feature.domain.transfers.requisites

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class InitialScheme(
    val requisites: LcenState<Optional<SchemeRequisites>>,
    val sources: LcenState<List<BankProduct>>,
    val preselectedSourceId: String?,
    val isQrPaymentAvailable: Boolean
)
