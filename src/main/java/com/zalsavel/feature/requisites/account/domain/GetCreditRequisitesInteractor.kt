/*
 * Loads credit product requisites by reading the payment account's requisites. It therefore shares
 * the account endpoint and returns the same LcenState of ProductRequisites as the account
 * interactor.
 */
package com.zalsavel.feature.requisites.account.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.requisites.root.domain.entity.ProductRequisites
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCreditRequisitesInteractor @Inject constructor(
    private val repository: RequisitesRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The argument is passed on as an account id, that is, as the accNum query value.
     */
    operator fun invoke(paymentAccountRequisites: String): Observable<LcenState<ProductRequisites>> {
        return repository.getAccountRequisites(paymentAccountRequisites)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
