/*
 * Runs a caller's request behind an OTP check: it first asks the repository whether the call needs
 * a super token, then either runs the request with a null token or sends an OTP, shows the entry
 * screen and waits for a token from OtpTokenStorage. Completable and Single requests follow twin
 * paths that differ only in how their result becomes a Maybe. The policy check and the protected
 * request start on the io scheduler, while the screen is pushed on the ui scheduler. The returned
 * Maybe is empty when the storage reports no token.
 */
package com.zalsavel.feature.data.handler.otp

import com.zalsavel.app.otp.OtpNavigator
import com.zalsavel.feature.data.storage.otp.OtpTokenStorage
import com.zalsavel.feature.data.storage.otp.OtpTokenStorage.State
import com.zalsavel.feature.domain.otp.entity.OtpOperationStatus
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinition
import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import com.zalsavel.feature.domain.otp.entity.PolicyEvaluationDecision
import com.zalsavel.feature.domain.otp.repository.OtpRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

/**
 * @param otpNavigator для управления окнами ввода otp, затрагивающих UI сторону
 * @param otpRepository осуществляет работу с otp операциями
 * @param otpTokenStorage storage для владения токенами доступа и получения токена после операции otp
 */
class OtpHandlerImpl @Inject constructor(
    private val otpRepository: OtpRepository,
    private val otpTokenStorage: OtpTokenStorage,
    private val otpNavigator: OtpNavigator,
    private val threadScheduler: ThreadScheduler
) : OtpHandler {

    /**
     * Shared by every wrapped call on this instance; when set, it is invoked on the ui scheduler
     * just before each OTP screen push.
     */
    override var onShowOtpEnterScreen: (() -> Unit)? = null

    /**
     * Emits Unit once the request completes, or completes empty when no token arrives. It errors
     * if the policy check, the OTP sending, the token state or the request itself fails.
     */
    override fun wrapCompletable(
        apiCallDefinition: OtpRequiredApiCallDefinition,
        digitsCount: Int,
        protectedRequest: (otpToken: String?) -> Completable
    ): Maybe<Unit> {
        // The trailing subscribeOn moves the policy lookup to io, and observeOn keeps the branch
        // below, and so the start of protectedRequest, on io as well.
        return otpRepository.isMethodNeedsSuperTokenToInvoke(
            service = apiCallDefinition.service,
            actionName = apiCallDefinition.actionName,
            resourceName = apiCallDefinition.resourceName,
            params = apiCallDefinition.params,
            extraParams = apiCallDefinition.extraParams
        ).observeOn(threadScheduler.io())
            .flatMapMaybe {
                // Example: PERMIT_WITHOUT_OTP runs protectedRequest(null) at once, with no OTP
                // sent and no screen shown; NEEDS_SUPER_TOKEN goes through sending and the entry
                // screen.
                when (it) {
                    PolicyEvaluationDecision.PERMIT_WITHOUT_OTP ->
                        protectedRequest(null).andThen(Maybe.just(Unit))
                    PolicyEvaluationDecision.NEEDS_SUPER_TOKEN ->
                        sendOtpThenCompletable(
                            apiCallDefinition,
                            digitsCount,
                            protectedRequest
                        )
                }
            }
            .subscribeOn(threadScheduler.io())
    }

    /**
     * Same flow as wrapCompletable, but the Single's value is passed through, so success yields
     * Maybe.just(value) instead of Unit.
     */
    override fun <T> wrapSingle(
        apiCallDefinition: OtpRequiredApiCallDefinition,
        digitsCount: Int,
        protectedRequest: (otpToken: String?) -> Single<T>
    ): Maybe<T> {
        return otpRepository.isMethodNeedsSuperTokenToInvoke(
            service = apiCallDefinition.service,
            actionName = apiCallDefinition.actionName,
            resourceName = apiCallDefinition.resourceName,
            params = apiCallDefinition.params,
            extraParams = apiCallDefinition.extraParams
        ).observeOn(threadScheduler.io())
            .flatMapMaybe {
                when (it) {
                    PolicyEvaluationDecision.PERMIT_WITHOUT_OTP ->
                        protectedRequest(null).toMaybe()
                    PolicyEvaluationDecision.NEEDS_SUPER_TOKEN ->
                        sendOtpThenSingle(
                            apiCallDefinition,
                            digitsCount,
                            protectedRequest
                        )
                }
            }
            .subscribeOn(threadScheduler.io())
    }

    /**
     * Оборачивает Completable otp логикой. Т.е. вызывает необходимую otp операцию,
     * на основании полученных данных позовет переданный [otpProtectedRequest].
     */
    private fun sendOtpThenCompletable(
        apiCallDefinition: OtpRequiredApiCallDefinition,
        digitsCount: Int,
        otpProtectedRequest: (otpToken: String?) -> Completable
    ): Maybe<Unit> {
        // observeOn(ui) makes the result check run on the ui scheduler, and with it the
        // synchronous fromAction that pushes the screen.
        return otpRepository.send(
            service = apiCallDefinition.service,
            actionName = apiCallDefinition.actionName,
            resourceName = apiCallDefinition.resourceName,
            params = apiCallDefinition.params,
            extraParams = apiCallDefinition.extraParams
        ).observeOn(threadScheduler.ui())
            .flatMapMaybe {
                checkSendResultThenCompletable(
                    otpProtectedRequest = otpProtectedRequest,
                    digitsCount = digitsCount,
                    apiCallDefinition = apiCallDefinition,
                    result = it
                )
            }
    }

    /**
     * Оборачивает Single otp логикой. Т.е. вызывает необходимую otp операцию,
     * на основании полученных данных позовет переданный [otpProtectedRequest].
     */
    private fun <T> sendOtpThenSingle(
        apiCallDefinition: OtpRequiredApiCallDefinition,
        digitsCount: Int,
        otpProtectedRequest: (otpToken: String?) -> Single<T>
    ): Maybe<T> {
        // Mirrors sendOtpThenCompletable, including the switch to ui before the screen push.
        return otpRepository.send(
            service = apiCallDefinition.service,
            actionName = apiCallDefinition.actionName,
            resourceName = apiCallDefinition.resourceName,
            params = apiCallDefinition.params,
            extraParams = apiCallDefinition.extraParams
        ).observeOn(threadScheduler.ui())
            .flatMapMaybe {
                checkSendResultThenSingle(
                    otpProtectedRequest = otpProtectedRequest,
                    digitsCount = digitsCount,
                    apiCallDefinition = apiCallDefinition,
                    result = it
                )
            }
    }

    private fun requestWithOtpTokenCompletable(
        otpProtectedRequest: (otpToken: String?) -> Completable
    ): Maybe<Unit> {
        // Takes only the first state this subscription receives and then disposes; firstOrError
        // fails with NoSuchElementException if the stream completes without emitting.
        return otpTokenStorage.otpTokenChanges
            .firstOrError()
            .observeOn(threadScheduler.io())
            .flatMapMaybe { mapTokenStateToCompletable(otpProtectedRequest, it) }
    }

    private fun <T> requestWithOtpTokenSingle(
        otpProtectedRequest: (otpToken: String?) -> Single<T>
    ): Maybe<T> {
        return otpTokenStorage.otpTokenChanges
            .firstOrError()
            .observeOn(threadScheduler.io())
            .flatMapMaybe { mapTokenStateToSingle(otpProtectedRequest, it) }
    }

    private fun checkSendResultThenCompletable(
        otpProtectedRequest: (otpToken: String?) -> Completable,
        digitsCount: Int,
        apiCallDefinition: OtpRequiredApiCallDefinition,
        result: OtpSendingResult
    ): Maybe<Unit> {
        // A status of SEND_OTP_FAIL or EXCEPTION throws here; inside flatMapMaybe, RxJava turns
        // that into an onError of the returned Maybe, so no screen is shown. Any other status
        // continues to the screen.
        if (result.status in listOf(
                OtpOperationStatus.SEND_OTP_FAIL,
                OtpOperationStatus.EXCEPTION
            )
        ) {
            error("OTP sending failed")
        }
        // fromAction defers the push until subscription, and andThen subscribes to the token wait
        // only after the push returns, so the token is read once the screen has been requested.
        return Completable.fromAction {
            pushOtpScreenAndNotify(
                digitsCount = digitsCount,
                apiCallDefinition = apiCallDefinition
            )

        }.andThen(requestWithOtpTokenCompletable(otpProtectedRequest))
    }

    private fun <T> checkSendResultThenSingle(
        otpProtectedRequest: (otpToken: String?) -> Single<T>,
        digitsCount: Int,
        apiCallDefinition: OtpRequiredApiCallDefinition,
        result: OtpSendingResult
    ): Maybe<T> {
        // Same failure rule as the Completable path: SEND_OTP_FAIL or EXCEPTION ends the chain in
        // an error before any UI work.
        if (result.status in listOf(
                OtpOperationStatus.SEND_OTP_FAIL,
                OtpOperationStatus.EXCEPTION
            )
        ) {
            error("OTP sending failed")
        }
        // This path pushes the screen and invokes onShowOtpEnterScreen, as the Completable path does.
        return Completable.fromAction {
            pushOtpScreenAndNotify(
                digitsCount = digitsCount,
                apiCallDefinition = apiCallDefinition
            )

        }.andThen(requestWithOtpTokenSingle(otpProtectedRequest))
    }

    private fun pushOtpScreen(
        digitsCount: Int,
        apiCallDefinition: OtpRequiredApiCallDefinition
    ) {
        otpNavigator.pushOtpScreen(
            digitsCount = digitsCount,
            copyrights = apiCallDefinition.copyrights
        )
    }

    /**
     * The callback runs before the navigator push, so listeners are told before the screen is
     * requested; a null callback is skipped.
     */
    private fun pushOtpScreenAndNotify(
        digitsCount: Int,
        apiCallDefinition: OtpRequiredApiCallDefinition
    ) {
        onShowOtpEnterScreen?.invoke()
        otpNavigator.pushOtpScreen(
            digitsCount = digitsCount,
            copyrights = apiCallDefinition.copyrights
        )
    }

    /**
     * Both paths map token states the same way: Token runs the request with its value, Error
     * re-emits the throwable, and None completes empty without running the request.
     */
    companion object {

        /**
         * The Completable result becomes Maybe.just(Unit), so callers can tell a completed request
         * apart from the empty completion produced by None.
         */
        private fun mapTokenStateToCompletable(
            otpProtectedRequest: (otpToken: String?) -> Completable,
            tokenState: State
        ): Maybe<Unit> =
            when (tokenState) {
                is State.Token ->
                    otpProtectedRequest(tokenState.value).andThen(Maybe.just(Unit))
                is State.Error ->
                    Maybe.error(tokenState.throwable)
                is State.None ->
                    Maybe.empty()
            }

        private fun <T> mapTokenStateToSingle(
            otpProtectedRequest: (otpToken: String?) -> Single<T>,
            tokenState: State
        ): Maybe<T> =
            when (tokenState) {
                is State.Token ->
                    otpProtectedRequest(tokenState.value).toMaybe()
                is State.Error ->
                    Maybe.error(tokenState.throwable)
                is State.None ->
                    Maybe.empty()
            }
    }
}
