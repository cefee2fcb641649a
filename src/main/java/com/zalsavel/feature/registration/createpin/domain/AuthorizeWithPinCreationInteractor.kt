/*
 * Registers a new PIN for a registration session and then logs the user in with it. invoke builds
 * a RegistrationRequest that carries the PIN's hash and the device details, and sends it through
 * RegistrationRepository.createPin. It then authorizes with that hash and the returned login. On
 * success, the login's user info is stored and the Single emits the hash.
 */
package com.zalsavel.feature.registration.createpin.domain

import com.zalsavel.domain.entity.authorization.LoginInfo
import com.zalsavel.feature.api.authorization.AuthorizationFeature
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor
import com.zalsavel.feature.registration.common.domain.mapper.mapToLegacyUserInfo
import com.zalsavel.feature.registration.common.domain.model.RegistrationData
import com.zalsavel.feature.registration.common.domain.model.RegistrationRequest
import com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.interactor.user.StoreUserInfoInteractor
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.model.converter.getOrDie
import io.reactivex.Single
import javax.inject.Inject

class AuthorizeWithPinCreationInteractor @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val authorizationFeature: AuthorizationFeature,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val generatePinHash: GeneratePinHashInteractor,
    private val storeUserInfo: StoreUserInfoInteractor,
    private val scheduler: ThreadScheduler
) {

    /**
     * The request, including the hash and the device-info reads, is built as soon as invoke is
     * called, on the caller's thread and before any subscription. root is true only when isRooted
     * equals 1.
     */
    operator fun invoke(pin: String, sessionId: String, imprint: String): Single<String> {
        val request = RegistrationRequest(
            sessionId = sessionId,
            imprint = imprint,
            password = generatePinHash(pin),
            deviceId = deviceInfoRepository.getDeviceInfo().deviceId,
            deviceName = deviceInfoRepository.getDeviceInfo().deviceModel,
            deviceOSVersion = deviceInfoRepository.getDeviceInfo().osVersion,
            root = deviceInfoRepository.getDeviceInfo().isRooted == 1,
            appVersion = deviceInfoRepository.getDeviceInfo().appVersion.toString()
        )

        return registrationRepository.createPin(request)
            .flatMap { authorizeAfterRegistration(request, it) }
            .scheduleIoToUi(scheduler)
    }

    private fun authorizeAfterRegistration(
        request: RegistrationRequest,
        registrationData: RegistrationData
    ): Single<String> {
        // A null login throws inside flatMap, and RxJava turns that into an error of the returned
        // Single, as it does for an exception in storeLoginUserInfo. The value emitted is the PIN
        // hash, not the raw PIN.
        return authorizationFeature.authorize(request.password, registrationData.login!!)
            .doOnSuccess { storeLoginUserInfo(it) }
            .map { request.password }
    }

    private fun storeLoginUserInfo(info: LoginInfo) {
        storeUserInfo.execute(info.userInfo.getOrDie("user_info").mapToLegacyUserInfo())
    }
}
