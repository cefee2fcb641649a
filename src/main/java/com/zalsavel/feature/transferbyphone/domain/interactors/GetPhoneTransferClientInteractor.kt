/*
 * Finds the recipient of a phone transfer in one of three ways and returns it as an LcenState
 * stream. The first overload queries the internal and SBP repositories together and merges the
 * results, turning each lookup error into a fixed client value. The other two choose a single
 * source from the selected beneficiary bank, and the last one validates the full transfer instead
 * of only looking up the client.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetPhoneTransferClientInteractor @Inject constructor(
    private val transferByPhoneRepository: TransferByPhoneRepository,
    private val transferByPhoneSbpRepository: TransferByPhoneSbpRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(
        phone: String,
        product: BankProduct?
    ): Observable<LcenState<TransferClient>> {
        // Both lookups replace their errors, so neither lookup error fails the zip. An internal
        // MyselfPhoneTransfer error becomes MYSELF, and any other internal error becomes
        // NOT_RECOGNIZED. Any SBP error becomes NOT_RECOGNIZED.
        val zipSingle = Single.zip(
            transferByPhoneRepository.getClientByPhone(phone)
                .onErrorReturn { it.mapMyselfPhoneError() },
            transferByPhoneSbpRepository.getClientByPhone(phone, product)
                .onErrorReturn { it.mapNotRecognizedError() },
            ::merge
        )
        return zipSingle
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    operator fun invoke(
        phone: String,
        product: BankProduct,
        bank: BeneficiaryBank
    ): Observable<LcenState<TransferClient>> {
        // An unspecified bank makes no repository call and gives a client with an Undefined name
        // and a null second field. product is used only on the SBP branch.
        val single = when {
            bank.isOtkritie -> transferByPhoneRepository.getClientByPhone(phone)
            bank.isUnspecified -> Single.just(TransferClient(TransferClient.Name.Undefined, null))
            else -> transferByPhoneSbpRepository.getClientByPhoneAndBank(phone, bank.id, product)
        }
        return single.toLcenEventObservable().scheduleIoToUi(threadScheduler)
    }

    operator fun invoke(
        source: BankProduct,
        phone: String,
        amount: Money,
        comment: String?,
        bank: BeneficiaryBank
    ): Observable<LcenState<TransferClient>> {
        // Uses the same bank dispatch as the overload above. For other banks, however, the SBP
        // repository validates source, amount and comment instead of only looking up the client.
        val single = when {
            bank.isOtkritie -> transferByPhoneRepository.getClientByPhone(phone)
            bank.isUnspecified -> Single.just(TransferClient(TransferClient.Name.Undefined, null))
            else -> transferByPhoneSbpRepository.validate(source, phone, amount, comment, bank)
        }
        return single.toLcenEventObservable().scheduleIoToUi(threadScheduler)
    }

    companion object {
        private fun merge(
            internalClient: TransferClient,
            sbpClient: TransferClient
        ): TransferClient {
            // The result keeps every SBP field but takes the internal name. For example, an
            // internal MyselfPhoneTransfer error puts MYSELF's name on top of the SBP client.
            return sbpClient.copy(name = internalClient.name)
        }

        private fun Throwable.mapMyselfPhoneError(): TransferClient {
            return when (this) {
                is BusinessException.MyselfPhoneTransfer -> TransferClient.MYSELF
                else -> TransferClient.NOT_RECOGNIZED
            }
        }

        private fun Throwable.mapNotRecognizedError(): TransferClient {
            return TransferClient.NOT_RECOGNIZED
        }
    }
}
