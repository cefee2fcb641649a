/*
 * Streams the current background as a Background and maps it again on every emission of the
 * repository's live URL, applying premium rules by client privilege. Client info is loaded first,
 * then each stored URL is checked: a privileged client with no choice gets the premium image
 * fetched and shown, and a non-privileged client holding the premium URL has its choice cleared.
 * On any error the stream switches to plain mapping of the live URL with no privilege checks.
 * toBackgroundObservable uses the same URL classification as GetCurrentBackgroundInteractor.
 */
package com.zalsavel.feature.background.domain

import com.zalsavel.domain.entity.background.Background
import com.zalsavel.domain.entity.background.BackgroundSpecification
import com.zalsavel.domain.entity.clientinfo.isPrivileged
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.background.domain.mapper.getBackgroundBlurFilePaths
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.library.presentation.system.entity.ScreenSize
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class GetCurrentBackgroundLiveInteractor @Inject constructor(
        private val scheduler: ThreadScheduler,
        private val backgroundsRepository: BackgroundRepository,
        private val registrationFeature: RegistrationFeature,
        private val screenSize: ScreenSize
) {
    /**
     * Client info is read once per subscription; privilege is not re-checked while the URL stream
     * keeps emitting.
     */
    operator fun invoke(): Observable<Background> =
            registrationFeature.getClientInfo()
                    .scheduleToIo(scheduler)
                    .flatMapObservable { clientInfo ->
                        backgroundsRepository.currentBackgroundUrlLive
                                .flatMap { currentBackgroundUrlOptional ->
                                    val currentBackgroundUrl = currentBackgroundUrlOptional.toNullable()
                                    when {
                                        // Example: for a privileged client whose stored URL is
                                        // null or blank, the premium files are fetched first, and
                                        // only after that completes is an Additional for the
                                        // premium URL emitted.
                                        clientInfo.isPrivileged() && currentBackgroundUrl.isNullOrBlank() ->
                                            fetchPremiumBackground()
                                                    .andThen(toBackgroundObservable(premiumBackgroundUrl))
                                        // For a non-privileged client holding the premium URL, the
                                        // stored URL is set to null and Default is then emitted,
                                        // since null maps to Default.
                                        !clientInfo.isPrivileged() && currentBackgroundUrl == premiumBackgroundUrl ->
                                            clearCurrentBackground()
                                                    .andThen(toBackgroundObservable(null))
                                        else -> toBackgroundObservable(currentBackgroundUrl)
                                    }
                                }
                    }
                    .onErrorResumeNext { _: Throwable ->
                        backgroundsRepository.currentBackgroundUrlLive.flatMap { currentBackgroundUrlOptional ->
                            toBackgroundObservable(currentBackgroundUrlOptional.toNullable())
                        }
                    }
                    .scheduleIoToUi(scheduler)

    /**
     * Wraps one classification in a single-item Observable so that every branch of the flatMap
     * returns the same type; getBackgroundFiles is called here, inside the flatMap.
     */
    private fun toBackgroundObservable(backgroundUrl: String?): Observable<Background> {
        val defaultBackgroundUrl = BackgroundSpecification.Default().url
        val localAdditionalBackgroundUrl = BackgroundSpecification.LocalAdditional().url
        val result = when {
            backgroundUrl.isNullOrBlank() || backgroundUrl == defaultBackgroundUrl ->
                Background.Default(defaultBackgroundUrl)
            backgroundUrl == localAdditionalBackgroundUrl ->
                Background.LocalAdditional(localAdditionalBackgroundUrl)
            else -> Background.Additional(
                    url = backgroundUrl,
                    filePaths = backgroundsRepository.getBackgroundFiles(backgroundUrl))
        }
        return Observable.just(result)
    }

    /**
     * fromAction defers the write until the Completable is subscribed, so the clearing runs in
     * sequence before the Default emission.
     */
    private fun clearCurrentBackground(): Completable = Completable.fromAction {
        backgroundsRepository.updateCurrentBackground(null)
    }

    private fun fetchPremiumBackground(): Completable = backgroundsRepository.fetchBackground(premiumBackgroundSpecification, screenSize)

    /**
     * Built once per instance from the image server address and compared with the stored URL by
     * exact string equality.
     */
    private val premiumBackgroundUrl: String = NetworkConstants.imageServerAddress + "webbank/image/backgrounds/mb/premium.jpg"

    /**
     * Custom getter, so a fresh specification with an empty title and description is built on each
     * fetch.
     */
    private val premiumBackgroundSpecification: BackgroundSpecification.Additional
        get() = BackgroundSpecification.Additional(
                url = premiumBackgroundUrl,
                title = "",
                description = "",
                filePaths = getBackgroundBlurFilePaths(premiumBackgroundUrl))
}
