/*
 * Submits one page of a credit form with the NEXT action. It collects the values stored for that
 * offer and page and sends them through the repository, and the chain is wrapped by
 * scheduleIoToUi. The returned Completable does nothing until it is subscribed.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.legacy.data.network.api.request.credit.Action
import com.zalsavel.legacy.data.network.api.request.credit.FieldData
import com.zalsavel.legacy.data.storage.CreditFormStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import javax.inject.Inject

class NextCreditFormInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val creditRepository: CreditsRepository,
    private val creditFormDataStorage: CreditFormStorage
) {


    operator fun invoke(offerId: String, pageNum: Int): Completable {
        // fromCallable reads storage only on subscription, so values saved after invoke but before
        // subscribing are still sent.
        return Single.fromCallable { collectPageFieldData(offerId, pageNum) }
            .flatMapCompletable { sendPage(offerId, pageNum, it) }
            .scheduleIoToUi(threadScheduler)
    }

    private fun collectPageFieldData(offerId: String, pageNum: Int): List<FieldData> {
        return creditFormDataStorage.getData(offerId)
            .filter { it.pageNum == pageNum && !it.value.isNullOrEmpty() }
            .map { FieldData(it.fieldId, it.value) }
    }

    private fun sendPage(offerId: String, pageNum: Int, data: List<FieldData>): CompletableSource {
        return creditRepository.sendCreditFormPage(
            offerId = offerId,
            pageNum = pageNum,
            action = Action.NEXT,
            fields = data
        )
    }
}
