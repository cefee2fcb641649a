/*
 * Keeps the session's deposits keyed by productCode, with the selected code held separately in a
 * subject. Lists come back with the highest interestRate first. Selected reads match the code
 * against the current deposits, either when called or when the selection emits.
 */
package com.zalsavel.feature.opendeposit.data.storage.availabledeposit

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The sort is stable, so deposits with equal rates keep the cache's order.
 */
internal fun List<AvailableDeposit>.sortedByInterestRateDescending() = sortedByDescending {
    it.interestRate
}

internal class AvailableDepositInMemoryStorage @Inject constructor(
        sessionMemory: SessionMemory
) : AvailableDepositStorage {
    private val availableDepositsCache by sessionMemory.reactiveCache<AvailableDeposit>()
    private val selectedAvailableDepositCache by sessionMemory.behaviorSubject<Optional<String>>()

    override fun get(productCode: String) = availableDepositsCache[productCode]

    override fun getAll() = availableDepositsCache.getAll().sortedByInterestRateDescending()

    override fun getAllLive() = availableDepositsCache.getAllLive().map { it.sortedByInterestRateDescending() }

    /**
     * Null when nothing is selected, after clearSelected, or when the selected code has no
     * matching deposit.
     */
    override fun getSelected() = selectedAvailableDepositCache.value
            ?.toNullable()
            ?.let { availableDepositsCache[it] }

    /**
     * Recomputed only when the selection emits, so replaceAll alone pushes nothing here; an
     * unmatched code gives an empty Optional.
     */
    override fun getSelectedLive() = selectedAvailableDepositCache
            .flatMap { optional ->
                Observable.just(
                        availableDepositsCache.getAll().firstOrNull { it.productCode == optional.toNullable() }
                                .toOptional()
                )
            }

    override fun isEmpty() = availableDepositsCache.isEmpty()

    override fun replaceAll(availableDeposits: List<AvailableDeposit>) {
        // associateBy keeps the last deposit for a repeated productCode, so duplicates become a
        // single entry.
        availableDepositsCache.replaceAll(availableDeposits.associateBy { it.productCode })
    }

    override fun setSelected(productCode: String) {
        selectedAvailableDepositCache.onNext(productCode.toOptional())
    }

    override fun clearSelected() {
        selectedAvailableDepositCache.onNext(None)
    }
}
