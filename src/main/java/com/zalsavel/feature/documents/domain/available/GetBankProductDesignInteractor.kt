/*
 * Resolves the visual design of the card or credit shown on a documents screen. invoke defers
 * loading the product by id, logs any failure at debug level, and maps the product through
 * BankProductDesignFactory. It then schedules the chain with scheduleIoToUi. Logging does not
 * swallow the error, so subscribers still receive it.
 */
package com.zalsavel.feature.documents.domain.available

import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetBankProductDesignInteractor
@Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val cardRepository: CardRepository,
    private val creditsRepository: CreditsRepository
) {
    operator fun invoke(
        bankProductId: String,
        documentProductType: DocumentProductType
    ): Single<BankProductDesign> {
        // The explicit BankProduct type parameter widens the covariant Single returned by
        // fetchBankProduct, so map can take any product.
        return Single.defer<BankProduct> { fetchBankProduct(documentProductType, this, bankProductId) }
            .doOnError(::logError)
            .map(::toDesign)
            .scheduleIoToUi(threadScheduler)
    }

    // Because this when is used as an expression and has no else branch, it must cover every
    // DocumentProductType value, so adding a value to that type requires a branch here.
    private fun fetchBankProduct(
        documentProductType: DocumentProductType,
        interactor: GetBankProductDesignInteractor,
        bankProductId: String
    ): Single<out BankProduct> = when (documentProductType) {
        DocumentProductType.CARD -> interactor.cardRepository.firstCard(bankProductId)
        DocumentProductType.CREDIT -> interactor.creditsRepository.getCreditFromCache(bankProductId)
    }

    // Logging only, the error still reaches the subscriber after this callback.
    private fun logError(e: Throwable) {
        Timber.d(e)
    }

    // Runs on whatever thread delivers the product, before scheduleIoToUi moves delivery to the UI
    // side.
    private fun toDesign(it: BankProduct) =
        BankProductDesignFactory.getDesign(it)
}
