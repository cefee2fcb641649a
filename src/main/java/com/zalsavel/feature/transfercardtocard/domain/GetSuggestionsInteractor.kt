/*
 * Loads transfer suggestions together with bank info and returns them as one pair. Suggestions are
 * fetched only when the p2p external suggestions flag is on. Any suggestion failure becomes an
 * empty list, but a bank-info failure still fails the zipped Single.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.util.rx.zipToPair
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

internal class GetSuggestionsInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val scheduler: ThreadScheduler
) {

    private fun fetchSuggestions(): Single<List<Suggestion>> {
        return if (flipperPointIsEnabled(Features.p2pExternalSuggestionsFeature)) {
            repository.getSuggestions()
        } else {
            Single.just(emptyList())
        }
    }

    operator fun invoke(): Single<Pair<List<Suggestion>, List<LegacyBankInfo>>> {
        // Because of defer, the feature flag is read on each subscription rather than when invoke
        // is called.
        return Single.defer { fetchSuggestions() }
            .onErrorReturnItem(emptyList())
            .zipWith(repository.getBanksInfo(), zipToPair())
            .scheduleIoToUi(scheduler)
    }
}
