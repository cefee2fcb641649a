/*
 * Decides where the user goes after the start banner and records the banner as seen.
 */
package com.zalsavel.feature.startbanner.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.intro.domain.IsShowRootIntroInteractor
import com.zalsavel.feature.rootalert.domain.IsShowRootAlertInteractor
import com.zalsavel.feature.startbanner.domain.StartBannerStorage
import javax.inject.Inject

class StartBannerViewModel @Inject constructor(
    private val navigator: StartBannerNavigator,
    private val startBannerStorage: StartBannerStorage,
    private val isShowIntro: IsShowRootIntroInteractor,
    private val registrationFeature: RegistrationFeature,
    private val isShowRootAlert: IsShowRootAlertInteractor
) : BaseViewModel() {

    fun onContinue() {
        // Stored before any navigation, so the banner is marked shown whichever screen follows.
        startBannerStorage.setShown()

        // Checked in order: intro, then root alert, then registration state. For example, intro
        // false and root alert true pushes the root alert without asking registrationFeature.
        if (isShowIntro()) {
            navigator.pushIntro()
        } else if (isShowRootAlert()) {
            navigator.pushRootAlert()
        } else {
            if (registrationFeature.isUserRegistered()) {
                navigator.pushAuthorization()
            } else {
                navigator.pushRegistration()
            }
        }
    }
}
