/*
 * Holds an immutable snapshot of the offer contract screen: the progress flag, the document file
 * and its URL, the source title, the mapped offer, the last failed request and the amount.
 */
package com.zalsavel.feature.offers.contract.presentation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.offers.contract.presentation.model.FailedRequest
import com.zalsavel.feature.offers.contract.presentation.model.OfferStateUiEntity
import java.io.File

data class OfferContractViewState(
    val showModalProgress: Boolean,
    val file: File?,
    val fileUrl: String,
    val sourceTitle: String,
    val offer: OfferStateUiEntity?,
    val failedRequest: FailedRequest?,
    val amount: Money,
)
