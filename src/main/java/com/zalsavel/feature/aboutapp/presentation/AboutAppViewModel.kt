/*
 * Backs the about-app screen. Its state holds only the full app version, which is read from the
 * build config once, at construction. Each click handler turns a user action into a one-off event
 * offered to eventsQueue. The thank-employee action is the exception: it calls the navigator
 * directly. The email letter and the log file come from interactors that are subscribed to and
 * tied to the view model's lifetime by autoDispose, so their events are offered only when those
 * results arrive.
 */
package com.zalsavel.feature.aboutapp.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.aboutapp.domain.GetLogFileInteractor
import com.zalsavel.feature.domain.reportletter.GetReportLetterInteractor
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
class AboutAppViewModel @Inject constructor(
    private val localAboutAppNavigator: LocalAboutAppNavigator,
    private val globalBuildConfig: GlobalBuildConfig,
    private val getReportLetter: GetReportLetterInteractor,
    private val getLogFile: GetLogFileInteractor,
    private val features: Features
) : BaseViewModel() {

    /**
     * Exposed read-only. Nothing here posts to it again, so the shown version stays fixed while
     * the view model lives.
     */
    val state: LiveData<AboutAppViewState> = MutableLiveData(buildInitialState()).immutable()

    private fun buildInitialState() = AboutAppViewState(
        appVersion = globalBuildConfig.fullVersion
    )

    /**
     * On error the failure is only logged and no event is offered, so the click gets no visible
     * response.
     */
    private fun shareLogFile() {
        getLogFile()
            .subscribe(
                { logFile ->
                    eventsQueue.offer(ShareLogFileEvent(logFile))
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    fun onLogoKodeClick() {
        eventsQueue.offer(OpenBrowserEvent("https://developer-one.example"))
    }

    /**
     * Тройное нажатие на лого при включённой фиче экспорта логов
     * отправляет файл с логами, иначе открывается сайт банка.
     */
    fun onLogoOpenBankMultipleClick(clicksCount: Int) {
        // Example: three clicks with the flag off, or two clicks with it on, both fall through to
        // opening the website.
        if (clicksCount == 3 && flipperPointIsEnabled(features.exportLogFileFeature)) {
            shareLogFile()
        } else {
            eventsQueue.offer(OpenBrowserEvent("https://www.bank.example"))
        }
    }

    fun onLogoRMRClick() {
        eventsQueue.offer(OpenBrowserEvent("http://www.developer-two.example/"))
    }

    fun onOpenWebsiteClick() {
        eventsQueue.offer(OpenBrowserEvent("https://www.bank.example"))
    }

    fun onRateAppClick() {
        eventsQueue.offer(ShowRateDialogEvent())
    }

    fun onRateWithEmailClick() {
        // Follows the same pattern as shareLogFile: the email event is offered only on success,
        // and errors are just logged.
        getReportLetter()
            .subscribe(
                { eventsQueue.offer(SendEmailToBankEvent(it)) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    fun onRateWithGooglePlayClick() {
        eventsQueue.offer(RateAppWithGooglePlayEvent(globalBuildConfig.applicationId))
    }

    fun onShowOfferClick() {
        eventsQueue.offer(OpenBrowserEvent("https://www.bank.example/common/img/uploaded/PDF-files1/uslov_DBO_app.pdf"))
    }

    fun onThankEmployeeClick() {
        localAboutAppNavigator.pushThankEmployeeScreen()
    }
}
