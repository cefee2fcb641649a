/*
 * Declares the contract for fetching bank info records as one emitted list.
 */
package com.zalsavel.feature.attached.card.add.domain

import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo

import io.reactivex.Single

interface AttachCardBankInfoInteractor {
  operator fun invoke(): Single<List<LegacyBankInfo>>
}
