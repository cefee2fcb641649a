/*
 * Asks the repository to check a refill payment of the given amount from a bank product into a
 * partner's product and sub-product, and returns the repository's String result.
 */
package com.zalsavel.feature.investment.refill.domain

import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.refill.InvestmentProduct
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single
import javax.inject.Inject

class InvestmentCheckPaymentInteractor @Inject constructor(
    private val repository: InvestmentsRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(
        partner: InvestmentPartner,
        product: InvestmentProduct,
        subProduct: InvestmentSubProduct,
        source: BankProduct,
        amount: Money,
    ): Single<String> {
        // All five arguments reach the repository unchanged; nothing here validates the amount or
        // source, and any failure arrives as an error through the Single.
        return repository.checkPayment(partner, product, subProduct, source, amount)
            .scheduleIoToUi(threadScheduler)
    }
}
