/*
 * Exposes the loyalty history lookup to other modules. The work is delegated to an interactor that
 * is resolved once, on first use, from a child scope built with the feature scope's module; every
 * later call goes straight to that interactor.
 */
package com.zalsavel.feature.loyaltyhistory

import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistoryOperation
import com.zalsavel.feature.api.loyaltyhistory.LoyaltyHistoryFeature
import com.zalsavel.feature.loyaltyhistory.di.LoyaltyHistoryFeatureScope
import com.zalsavel.feature.loyaltyhistory.domain.GetAllLoyaltyHistoryInteractor
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.close
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate

class LoyaltyHistoryFeatureImpl @Inject constructor(scope: LoyaltyHistoryFeatureScope) :
    LoyaltyHistoryFeature {

    /**
     * Resolution waits until the interactor is first read, so the sub-scope is opened only when a
     * query is actually made.
     */
    private val interactorLazy = androidLazy {
        val subScope = scope.parentScope.openSubScope("loyalty_history_feature")
        subScope.installModules(scope.createModule())

        val scopedInteractor = subScope.getInstance(GetAllLoyaltyHistoryInteractor::class.java, null)
        // The sub-scope is closed right after the lookup, and the interactor resolved from it is
        // kept and used after closing.
        subScope.close()

        return@androidLazy scopedInteractor
    }

    private val interactor: GetAllLoyaltyHistoryInteractor by interactorLazy

    override fun getAllLoyaltyHistoryOperations(
        startDate: LocalDate,
        finishDate: LocalDate,
        bonusIncome: Boolean?,
    ): Single<List<LoyaltyHistoryOperation>> {
        return interactor.invoke(startDate, finishDate, bonusIncome)
    }
}
