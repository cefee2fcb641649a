/*
 * Backs the remote registration flow. Its form definition is read from a bundled JSON asset, and
 * its network calls are keyed by remoteClientId: uniqueness check, OTP send and validation, saving
 * ESIA agreements, fetching a SumSub token, final registration and submitting the filled form.
 * Calls that return no data are mapped to Completable with convertOperationResult, and calls that
 * return data go through convert. The repository keeps no state of its own, so the order of steps
 * is up to its callers.
 */
package com.zalsavel.feature.registration.common.data.repository

import com.zalsavel.feature.registration.common.data.network.RemoteRegistrationApi
import com.zalsavel.feature.registration.common.data.network.entity.RemoteClientIdRequest
import com.zalsavel.feature.registration.common.data.network.entity.RemoteRegistrationFormDataNetworkEntity
import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository
import com.zalsavel.feature.registration.remote.esia.data.SaveEsiaAgreementsRequest
import com.zalsavel.feature.registration.remote.form.domain.model.RemoteRegistrationFormData
import com.zalsavel.feature.registration.remote.sumsub.domain.model.SumSubParams
import com.zalsavel.feature.registration.validateotp.data.ValidateOtpRequest
import com.zalsavel.feature.registration.validateotp.domain.model.OtpResend
import com.zalsavel.feature.registration.validateotp.domain.model.OtpValidate
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.registration.RegistrationPanData
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class RemoteRegistrationDataRepository @Inject constructor(
        private val api: RemoteRegistrationApi,
        private val resourceReader: ResourceReader
) : RemoteRegistrationRepository {

    /**
     * fromCallable defers reading and parsing the asset until subscription, and a read or parse
     * error reaches the subscriber as onError.
     */
    override fun getRemoteRegistrationFormData(): Single<RemoteRegistrationFormData> =
            Single.fromCallable { readRegistrationFormData() }

    private fun readRegistrationFormData() =
            GsonFactory.gson.fromJson(
                    resourceReader.getAsset("registration_form_data.json").bufferedReader().use { it.readText() },
                    RemoteRegistrationFormDataNetworkEntity::class.java
            ).convert()

    override fun checkClientUniqueness(remoteClientId: String): Completable =
            api.checkClientUniqueness(remoteClientId).convertOperationResult()

    override fun sendOtp(remoteClientId: String): Single<OtpResend> =
            api.sendOtp(remoteClientId).convert()

    /**
     * remoteClientId is passed separately from the request body, which carries only the otp.
     */
    override fun validateOtp(otp: String, remoteClientId: String): Single<OtpValidate> =
            api.validateOtp(remoteClientId, ValidateOtpRequest(otp)).convert()

    override fun saveEsiaAgreements(
            remoteClientId: String,
            useSimpleElectronicSignatureAgreement: Boolean,
            processingPersonalDataAgreement: Boolean,
            receivingCommercialOffersAgreement: Boolean,
            transferElectronicDocumentsAgreement: Boolean
    ): Completable =
            api.saveEsiaAgreements(
                    SaveEsiaAgreementsRequest(
                            remoteClientId,
                            useSimpleElectronicSignatureAgreement,
                            processingPersonalDataAgreement,
                            receivingCommercialOffersAgreement,
                            transferElectronicDocumentsAgreement
                    )
            ).convertOperationResult()

    override fun getSumSubToken(remoteClientId: String): Single<SumSubParams> =
            api.getSumSubToken(remoteClientId).convert()

    /**
     * The request body carries only the remoteClientId, and the result is converted to
     * RegistrationPanData.
     */
    override fun register(remoteClientId: String): Single<RegistrationPanData> =
            api.register(RemoteClientIdRequest(remoteClientId)).convert()

    /**
     * The map is sent as given, and its keys and values are not checked here.
     */
    override fun sendRemoteRegistrationForm(data: Map<String, Any>): Completable =
            api.sendRemoteRegistrationForm(data).convertOperationResult()
}
