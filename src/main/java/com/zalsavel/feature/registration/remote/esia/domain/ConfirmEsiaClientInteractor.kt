/*
 * Saves a remote client's four ESIA agreement flags through the repository, then runs the client
 * uniqueness check, returning both as one Completable passed through scheduleIoToUi with the
 * injected scheduler.
 */
package com.zalsavel.feature.registration.remote.esia.domain

import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class ConfirmEsiaClientInteractor @Inject constructor(
    private val repository: RemoteRegistrationRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The four flags go to the repository as given, with no checks or defaults here.
     */
    operator fun invoke(
        remoteClientId: String,
        useSimpleElectronicSignatureAgreement: Boolean,
        processingPersonalDataAgreement: Boolean,
        receivingCommercialOffersAgreement: Boolean,
        transferElectronicDocumentsAgreement: Boolean
    ): Completable {
        // andThen subscribes to the uniqueness check only after the save completes, so a failed
        // save skips the check and its error reaches the subscriber.
        return repository.saveEsiaAgreements(
            remoteClientId = remoteClientId,
            useSimpleElectronicSignatureAgreement = useSimpleElectronicSignatureAgreement,
            processingPersonalDataAgreement = processingPersonalDataAgreement,
            receivingCommercialOffersAgreement = receivingCommercialOffersAgreement,
            transferElectronicDocumentsAgreement = transferElectronicDocumentsAgreement
        ).andThen(repository.checkClientUniqueness(remoteClientId))
            .scheduleIoToUi(scheduler)
    }
}
