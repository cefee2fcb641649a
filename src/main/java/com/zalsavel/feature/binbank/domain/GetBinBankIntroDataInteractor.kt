/*
 * Gathers the data for the Binbank migration intro by reading the client info and, only when its
 * migration-message flag is set, loading migrated templates, document subscriptions and attached
 * cards together and merging them into one BinBankIntroData. The merged result is also saved into
 * BinBankIntroStorage, which GetIntroSlidesInteractor later reads. Client info is fetched on the
 * IO scheduler and the result is delivered on the UI one.
 */
package com.zalsavel.feature.binbank.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository
import com.zalsavel.feature.binbank.data.BinBankIntroStorage
import com.zalsavel.feature.binbank.domain.model.BinBankIntroData
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.domain.model.document.DocumentSubscription
import com.zalsavel.legacy.domain.repository.DocumentsSubscriptionsRepository
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.library.extensions.filterList
import io.reactivex.Single
import javax.inject.Inject

class GetBinBankIntroDataInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val registrationFeature: RegistrationFeature,
    private val documentsSubscriptionsDataRepository: DocumentsSubscriptionsRepository,
    private val attachedCardsRepository: AttachCardRepository,
    private val binBankIntroStorage: BinBankIntroStorage,
    private val inMemorySessionStorage: InMemorySessionStorage,
    private val binbankIntroRepository: BinbankIntroRepository

) {

    /**
     * Only an error from getClientInfo reaches the subscriber, because each loader below replaces
     * its own error with an empty value.
     */
    operator fun invoke(): Single<BinBankIntroData> {
        return registrationFeature.getClientInfo()
            .scheduleToIo(scheduler)
            .flatMap { info -> fetchIntroData(info) }
            .scheduleIoToUi(scheduler)
    }

    private fun fetchIntroData(clientInfo: ClientInfo): Single<BinBankIntroData> {
        // When the flag is off, a default BinBankIntroData is returned without loading anything,
        // and BinBankIntroStorage keeps whatever it held before.
        return if (clientInfo.showMigrationMessageBinbank) {
            buildIntroData(BinBankIntroData(showMigrationMessageBinbank = clientInfo.showMigrationMessageBinbank))
        } else {
            Single.just(BinBankIntroData())
        }
    }

    private fun buildIntroData(data: BinBankIntroData): Single<BinBankIntroData> {
        // Single.zip waits for all four sources and fails if any of them fails, which is why each
        // loader ends in onErrorReturn. For example, if loading cards fails, the result still
        // carries templates and documents, with an empty cards list.
        return Single.zip(
            Single.just(data),
            loadTemplates(),
            loadDocumentSubscriptions(),
            loadAttachedCards()
        ) { initial, templatesList, documents, cards ->
            initial.copy(
                binbankTemplatesExist = templatesList.hasBinbankNotIntegratedTemplates,
                templates = templatesList.templates,
                documents = documents,
                cards = cards
            ).also {
                // Storing happens inside the zipper, so the storage gets new data only after this
                // Single succeeds, and slides built before that see the earlier value.
                binBankIntroStorage.introData = it
            }
        }
    }

    private fun loadTemplates(): Single<Templates> {
        // firstOrError takes only the first emitted list, and an Observable that completes without
        // emitting becomes an error that ends in the empty Templates fallback. The not-integrated
        // flag is read from session storage when that first list arrives, not from the list
        // itself.
        return binbankIntroRepository.getMigratedBinbankTemplates(false)
            .firstOrError()
            .map { templatesList ->
                Templates(
                    templates = templatesList,
                    hasBinbankNotIntegratedTemplates = inMemorySessionStorage.hasBinbankNotIntegratedTemplates
                )
            }.onErrorReturn { Templates(emptyList(), false) }
    }

    private fun loadDocumentSubscriptions(): Single<List<DocumentSubscription>> {
        return documentsSubscriptionsDataRepository.getSubscriptions()
            .filterList {
                // Keeps only subscriptions whose migratedFrom equals the literal "binbank", so any
                // other value, including null, is dropped.
                it.migratedFrom == "binbank"
            }
            .onErrorReturn {
                emptyList()
            }
    }

    private fun loadAttachedCards(): Single<List<AttachedCard>> {
        // Uses the same filter and empty-list fallback as the document subscriptions, applied to
        // attached cards.
        return attachedCardsRepository.getAll(true)
            .filterList {
                it.migratedFrom == "binbank"
            }
            .onErrorReturn {
                emptyList()
            }
    }

    companion object
}
