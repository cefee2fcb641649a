/*
 * Loads the exportable documents for a card or a credit and emits the result as LcenState events.
 * First the product is looked up by id in the card or credits repository. Then the type of the
 * loaded object decides which documents repository is asked. Any other product type ends the
 * stream with an error.
 */
package com.zalsavel.feature.documents.domain.available

import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.documents.domain.CardDocumentsRepository
import com.zalsavel.feature.documents.domain.CreditDocumentsRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import com.zalsavel.library.extensions.filterList
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetAvailableDocumentsInteractor
@Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val cardDocumentsRepository: CardDocumentsRepository,
    private val creditDocumentsRepository: CreditDocumentsRepository,
    private val cardRepository: CardRepository,
    private val creditsRepository: CreditsRepository
) {
    operator fun invoke(
        bankProductId: String,
        documentProductType: DocumentProductType
    ): Observable<LcenState<List<ExportAvailableDocument>>> {
        // defer postpones the repository lookup until subscription, so invoke itself does no work,
        // and each new subscriber repeats the lookup.
        return Single.defer {
            when (documentProductType) {
                DocumentProductType.CARD -> cardRepository.firstCard(bankProductId)
                DocumentProductType.CREDIT -> creditsRepository.getCreditFromCache(bankProductId)
                else -> Single.error(Exception("Export documents not available for this product"))
            }
        }
            .scheduleToIo(threadScheduler)
            .flatMap {
                // The branch depends on the runtime type of the loaded product, not on
                // documentProductType. For credits, bankProductId is passed as the account number.
                when (it) {
                    is Card -> cardDocumentsRepository.getAvailableDocuments(it.cardId)
                    is Credit -> creditDocumentsRepository.getAvailableDocuments(it.bankProductId)
                        .filterList {
                            // A credit document is dropped only when it is disabled, its code is
                            // DISCHARGE and the full repayment feature flag is off. For example, a
                            // disabled DISCHARGE entry is removed with the flag off and kept with
                            // the flag on. A disabled entry with any other code is always kept.
                            !it.disabled ||
                                it.code != "DISCHARGE" ||
                                Features.fullRepaymentReferenceFeature.flipperPointIsEnabled()
                        }
                    else -> Single.error(Exception("Export documents not available for this product"))
                }
            }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
