/*
 * Decides whether the broker account can be offered by combining a pending-request check from the
 * broker repository with the partner binding from the investments repository into one Boolean
 * Single.
 */
package com.zalsavel.feature.investment.openaccount.showcase.domain

import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.feature.investment.widget.domain.entity.InvestmentPartnerBind
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

/**
 * Получает доступность счета брокера и,
 * возможность открыть счет брокера.
 */
class GetBrokerInvestmentAvailableInteractor @Inject constructor(
    private val brokerRepository: BrokerPersonalRepository,
    private val investmentRepository: InvestmentsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Счет брокера доступен, если нет ожидающей заявки на открытие и нет привязки к брокеру.
     */
    private fun isBrokerAvailable(isPendingToOpenBroker: Boolean, boundType: InvestmentPartnerBind) =
        !isPendingToOpenBroker && !boundType.brokerBind

    operator fun invoke(): Single<Boolean> {
        // Single.zip emits only after both requests succeed, and an error from either fails the
        // whole result. No pending request with brokerBind false gives true; any other combination
        // gives false.
        return Single.zip(
            brokerRepository.checkRequest(false),
            investmentRepository.checkPartnerBoundType(),
            ::isBrokerAvailable
        ).scheduleIoToUi(threadScheduler)
    }
}
