/*
 * Sends one page of a stored credit form and then completes the form. invoke defers the page
 * request until subscription, chains the returned Completable with CompleteCreditFormInteractor,
 * and applies scheduleIoToUi to the whole chain. If sending fails, the completion step is skipped.
 */
package com.zalsavel.feature.offers.send.domain

import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.legacy.data.network.api.request.credit.Action
import com.zalsavel.legacy.data.network.api.request.credit.FieldData
import com.zalsavel.legacy.data.storage.CreditFormStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

internal class SendCreditFormInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val creditRepository: CreditsRepository,
    private val creditFormDataStorage: CreditFormStorage,
    private val completeCreditForm: CompleteCreditFormInteractor
) {

    operator fun invoke(
        offerId: String,
        pageNum: Int,
        next: Boolean
    ): Completable {
        return Single.fromCallable { sendFormPage(offerId, next, pageNum) }
            .flatMapCompletable { sent -> completeFormAfterSend(offerId, sent) }
            .scheduleIoToUi(scheduler)
    }

    /**
     * Builds the request only from stored fields of this page. With fields saved on pages 1 and 2
     * and pageNum 2, just the page-2 fields go out as FieldData. next chooses Action.NEXT,
     * otherwise Action.SAVE.
     */
    private fun sendFormPage(offerId: String, next: Boolean, pageNum: Int) =
        creditRepository.sendCreditFormPage(
            offerId,
            pageNum,
            if (next) Action.NEXT else Action.SAVE,
            creditFormDataStorage.getData(offerId)
                .filter { it.pageNum == pageNum }
                .map { FieldData(it.fieldId, it.value) }
        )

    /**
     * Sends the page, then completes the offer form and refreshes the offer list.
     */
    private fun completeFormAfterSend(offerId: String, completable: Completable) =
        completable.andThen(completeCreditForm(offerId))
}
