/*
 * Performs PIN login against the SSO API in two steps, then records the resulting session across
 * several storages and exposes session state. authorize fetches an execution token and stores part
 * of it as the session id. It then exchanges the token, install id and PIN for a LoginInfo, writes
 * tokens, user data and login-time strings into storage, and only then sets authorizedState to
 * true. Failures are translated into WrongPinException, AuthorizationBlockedException, IOException
 * or a plain Exception. refreshToken and revokeToken later rewrite or clear the tokens saved at
 * login, and refreshToken blocks the calling thread.
 */
package com.zalsavel.feature.authorization.data

import com.google.gson.Gson
import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.domain.entity.authorization.LoginInfo
import com.zalsavel.feature.api.infomessages.InfoMessagesFeature
import com.zalsavel.feature.authorization.data.entity.toLogin
import com.zalsavel.feature.authorization.domain.AuthorizationRepository
import com.zalsavel.feature.authorization.domain.ecxeption.AuthorizationBlockedException
import com.zalsavel.feature.authorization.domain.ecxeption.WrongPinException
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.legacy.app.analytics.MandatoryParams
import com.zalsavel.legacy.data.network.api.response.base.ServerErrorEntity
import com.zalsavel.legacy.data.storage.InMemoryAppStorage
import com.zalsavel.legacy.data.storage.LegacyCardReissueInfoStorage
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.model.app.SmartCardAccountInfo
import com.zalsavel.legacy.model.converter.getOrDie
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class AuthorizationDataRepository @Inject constructor(
    private val authorizationSsoApi: AuthorizationSsoApi,
    private val sessionStorage: SessionStorage,
    private val registrationStorage: RegistrationStorage,
    private val cardReissueInfoStorage: LegacyCardReissueInfoStorage,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val infoMessagesFeature: InfoMessagesFeature,
    private val appStorage: InMemoryAppStorage,
) : AuthorizationRepository {

    /**
     * Each network step has its own 15 second timeout. Because onErrorResumeNext comes last, it
     * also receives failures raised inside the doOnSuccess steps while saving, and these pass
     * through mapAuthorizationError unchanged unless they are HTTP or I/O errors. The session id
     * is written before the second request, so it stays stored even when the PIN is rejected.
     */
    override fun authorize(pin: String, installId: String): Single<LoginInfo> {
        return authorizationSsoApi.getExecutionToken(deviceInfoJson = deviceInfoRepository.getDeviceInfoAsJson())
            .timeout(15, TimeUnit.SECONDS)
            .map { it.execution.getOrDie("executionToken") }
            .doOnSuccess { saveSessionId(it) }
            .flatMap { loginWithExecutionToken(installId, pin, it) }
            .doOnSuccess { storeLoginAndAuthorize(pin, it) }
            .onErrorResumeNext { mapAuthorizationError(it) }
    }

    /**
     * Passes straight through to requestAccessToken with the arguments reordered.
     */
    private fun loginWithExecutionToken(
        installId: String,
        pin: String,
        executionToken: String,
    ): Single<LoginInfo> {
        return requestAccessToken(executionToken, installId, pin)
    }

    /**
     * authorizedState is set last, so if any save step throws, the user is not marked authorized,
     * although values written before the failure remain in storage.
     */
    private fun storeLoginAndAuthorize(pin: String, info: LoginInfo) {
        saveLoginSession(info, pin)
        sessionStorage.authorizedState = true
    }

    /**
     * The timeout follows the map, so it bounds the request plus the conversion to LoginInfo.
     * Device info is fetched again rather than reused from the first step.
     */
    private fun requestAccessToken(executionToken: String, installId: String, pin: String): Single<LoginInfo> =
        authorizationSsoApi.getAccessToken(
            executionToken = executionToken,
            installId = installId,
            pinCode = pin,
            deviceInfoJson = deviceInfoRepository.getDeviceInfoAsJson(),
        )
            .map { it.toLogin() }
            .timeout(15, TimeUnit.SECONDS)

    private fun mapAuthorizationError(error: Throwable): Single<LoginInfo> {
        val mappedError = when {
            error is HttpException -> mapHttpException(error)
            // SocketTimeoutException is already an IOException, while TimeoutException comes from
            // the Rx timeout operator and is not. All three end up wrapped in a new IOException
            // that keeps the original as its cause.
            error is SocketTimeoutException || error is TimeoutException || error is IOException ->
                IOException(error)

            else -> error
        }
        return Single.error(mappedError)
    }

    /**
     * For example, a 400 response becomes WrongPinException carrying the server message, 418
     * becomes AuthorizationBlockedException with no message, and any other code, such as 500,
     * becomes a generic Exception.
     */
    private fun mapHttpException(error: HttpException): Throwable = when (error.code()) {
        ERROR_CODE_WRONG_PIN -> WrongPinException(error.extractErrorMessage())
        ERROR_CODE_BLOCKED -> AuthorizationBlockedException()
        else -> Exception(error.extractErrorMessage())
    }

    private fun HttpException.extractErrorMessage(): String? {
        return try {
            // With no error body, Gson returns null for the null string and reading message
            // throws, which the catch turns into the fallback. Any parse failure likewise falls
            // back to the HttpException's own message.
            val errorBody = response()?.errorBody()?.string()
            Gson().fromJson(errorBody, ServerErrorEntity::class.java).message
        } catch (e: Exception) {
            Timber.d("Error parsing authorization error: ${e.message}")
            message
        }
    }

    override val pseudonym: String
        get() = registrationStorage.userPseudonym

    override fun isAuthorized(): Boolean {
        return sessionStorage.authorizedState
    }

    override fun isAuthorizedLive(): Observable<Boolean> {
        return sessionStorage.authorizedStateLive
    }

    /**
     * Only checks for a stored access token; it consults neither authorizedState nor whether the
     * token is still valid.
     */
    override fun isSessionActive(): Boolean {
        return sessionStorage.accessToken != null
    }

    /**
     * Runs the refresh request synchronously on the calling thread. checkNotNull throws
     * IllegalStateException when no refresh token is stored, when the response has no body (as for
     * a non-2xx status), or when either token in it is null. Network failures surface as
     * IOException from execute.
     */
    @Throws(IOException::class)
    override fun refreshToken() {
        val response = checkNotNull(
            authorizationSsoApi
                .refreshAccessToken(checkNotNull(sessionStorage.refreshToken))
                .execute()
                .body(),
        )
        // The access token is written before the refresh token is checked. A response with an
        // access token but no refresh token therefore leaves the new access token stored beside
        // the old refresh token.
        sessionStorage.accessToken = checkNotNull(response.accessToken)
        sessionStorage.refreshToken = checkNotNull(response.refreshToken)
    }

    override fun revokeToken(): Completable {
        // defer reads the access token at subscription time, not when revokeToken is called.
        // Neither branch touches the stored refresh token.
        return Completable.defer {
            val accessToken = sessionStorage.accessToken
            if (accessToken == null) {
                // With no access token there is nothing to revoke remotely, so only the authorized
                // flag is cleared.
                Completable.fromAction { sessionStorage.authorizedState = false }
            } else {
                // The token and flag are cleared in the action chained after the revoke call with
                // andThenAction, not before the request.
                authorizationSsoApi.revokeToken(accessToken)
                    .andThenAction {
                        sessionStorage.accessToken = null
                        sessionStorage.authorizedState = false
                    }
            }
        }
    }

    private fun saveLoginSession(info: LoginInfo, password: String) {
        info.apply {
            val token = accessToken.getOrDie("access_token")
            // The same token goes to both oldToken and accessToken. refreshToken and revokeToken
            // later update or clear accessToken but leave oldToken as written at login.
            sessionStorage.oldToken = token
            sessionStorage.accessToken = token
            sessionStorage.refreshToken = refreshToken.getOrDie("refresh_token")
            sessionStorage.cdiId = cdiId
            // The PIN passed to authorize is stored here as given; this code does not transform
            // it.
            sessionStorage.hashPassword = password

            // saveUserInfo requires user_info through getOrDie and runs third, so smart card info
            // and the info message are already saved if it rejects a missing value.
            saveSmartCardInfo(this)
            saveInfoMessage(this)
            saveUserInfo(this)
            saveCardReplacementHint(this)
        }
    }

    private fun saveSessionId(sessionId: String) {
        // Keeps the part before the first underscore. For example, an execution token abc_123_x is
        // stored as abc, and a token without any underscore is stored whole.
        sessionStorage.sessionId = sessionId.substringBefore('_')
    }

    /**
     * Save message from strings map about card replacement hint to legacy storage
     */
    private fun saveCardReplacementHint(info: LoginInfo) {
        // Nothing is written when the strings map, the key or non-blank text is missing, so an
        // earlier hint in storage stays as it was.
        info.strings?.get("card_replacement_hint_text")?.let { text ->
            if (text.isNotBlank()) {
                cardReissueInfoStorage.setLegacy(text)
            }
        }
    }

    private fun saveInfoMessage(info: LoginInfo) {
        val infoMessageTitle = info.userInfo?.infoMessageTitle
        val infoMessageDescription = info.userInfo?.infoMessageDescription
        // Both title and description must be present; either one alone adds no message.
        if (infoMessageTitle != null && infoMessageDescription != null) {
            infoMessagesFeature.addInfoMessage(title = infoMessageTitle, message = infoMessageDescription)
        }
    }

    private fun saveUserInfo(info: LoginInfo) {
        val userInfo = info.userInfo.getOrDie("user_info")
        // getOrDie above requires user info before anything is stored here. A null pseudonym is
        // saved as an empty string.
        sessionStorage.userInfo = info.userInfo
        registrationStorage.userPseudonym = info.userInfo?.pseudonym ?: ""

        // The hashed client id, not the raw client id, becomes the user id in MandatoryParams.
        MandatoryParams.setUserId(userInfo.hashedClientId)
    }

    private fun saveSmartCardInfo(info: LoginInfo) {
        info.strings?.let { strings ->
            val title = strings["digital_card_info_title"]
            val infoText = strings["digital_card_info_text"]
            // The smart card info is replaced only when both the title and the text strings exist;
            // otherwise the previous value stays.
            if (title != null && infoText != null) {
                appStorage.smartCardAccountInfo = SmartCardAccountInfo(title, infoText)
            }
        }
    }

    private companion object {
        /**
         * HTTP statuses that mapHttpException treats as a wrong PIN and as a blocked login.
         */
        const val ERROR_CODE_WRONG_PIN = 400
        const val ERROR_CODE_BLOCKED = 418
    }
}
