/*
 * Provides the client-bank dictionary for a phone number, asking the repository only when there is
 * a phone and the client-name feature toggle is on.
 */
package com.zalsavel.feature.bankselection.domain

import com.zalsavel.domain.entity.transfers.phone.SbpClientBanksDictionary
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import javax.inject.Inject

class GetClientBanksInteractor @Inject constructor(
    private val banksRepository: BanksRepository
) {
    operator fun invoke(phone: String?): Observable<SbpClientBanksDictionary> =
        if (phone.isNullOrEmpty() || !flipperPointIsEnabled(Features.sbpBankClientNameFeature)) {
            Observable.just(SbpClientBanksDictionary(emptyList()))
        } else {
            banksRepository.getClientBanksDictionary(phone)
        }
}
