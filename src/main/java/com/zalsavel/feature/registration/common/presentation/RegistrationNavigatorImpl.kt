/*
 * Carries out registration navigation for one fragment. Moves inside the feature's graph go
 * through a NavController that is fetched lazily through toothpick's Lazy on the first get(), so
 * it is not resolved at injection time. Some moves use generated Directions actions and others use
 * a destination id with a bundle built from Args classes. Screens outside the feature are handed
 * to the injected navigators. Card scanning and NFC settings start activities from the fragment
 * itself.
 */
package com.zalsavel.feature.registration.common.presentation

import android.content.Intent
import android.provider.Settings

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import com.zalsavel.app.call.OnlineCallNavigator
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.nfc.NfcCardScanNavigator
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.main.presentation.RegistrationMainFragmentDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsFragmentDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus
import com.zalsavel.feature.registration.remote.checkfailed.presentation.CheckFailedFragmentArgs
import com.zalsavel.feature.registration.remote.error.presentation.BusinessErrorFragmentArgs
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormFragmentDirections
import com.zalsavel.feature.registration.remote.steps.presentation.RemoteRegistrationStepsFragmentDirections
import com.zalsavel.feature.registration.remote.sumsub.presentation.SumSubInitializationFragmentArgs
import com.zalsavel.feature.registration.remote.sumsub.presentation.SumSubInitializationFragmentDirections
import com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpFragmentArgs
import com.zalsavel.library.extensions.androidLazy

import io.card.payment.CardIOActivity

import javax.inject.Inject

import toothpick.Lazy

/**
 * The scan result comes back through the fragment's onActivityResult with this request code (0x65,
 * which is 101), so the receiving side must compare against this same constant.
 */
internal const val CARD_SCAN_REQUEST_CODE = 0x65

/**
 * requireActivity and requireContext throw IllegalStateException when the fragment is detached, so
 * pop and scanCard only work while it is attached.
 */
class RegistrationNavigatorImpl @Inject constructor(
    private val fragment: Fragment,
    private val navController: Lazy<NavController>,
    private val cardShowcaseNavigator: CardShowcaseNavigator,
    private val onlineCallNavigator: OnlineCallNavigator,
    private val nfcCardScanNavigator: NfcCardScanNavigator,
    private val atmsAndOfficesNavigator: AtmsAndOfficesNavigator
) : RegistrationNavigator {

    /**
     * Computed once on first read and then kept. currentScreen therefore returns the label
     * current at that first call, not at later ones. With no current destination the result is the
     * string "null".
     */
    private val currentScreenLazy = androidLazy {
        navController.get().currentDestination?.label.toString()
    }

    override fun pop() {
        // Finishing the activity closes the whole flow, whatever destination is on top, unlike
        // popBackStack.
        fragment.requireActivity().finish()
    }

    override fun popBackStack() {
        // The Boolean returned by popBackStack is discarded, so when the stack has nothing left to
        // pop the activity stays open.
        navController.get().popBackStack()
    }

    override fun pushOnlineCallScreen() {
        onlineCallNavigator.pushOnlineCallScreen()
    }

    override fun pushShowcase() {
        cardShowcaseNavigator.pushCardShowcaseScreen()
    }

    override fun pushAtmsAndOfficesScreen() {
        atmsAndOfficesNavigator.pushAtmsAndOfficesRootScreen()
    }

    override fun pushValidateOtp(
        sessionId: String?,
        remoteClientId: String?,
        sendInterval: Long,
        validateAttempts: Int,
        phone: String?
    ) {
        // Navigating by destination id with a hand-built bundle works from any current
        // destination. ValidateOtpFragmentArgs takes phone before sendInterval, so its positional
        // order differs from this method's parameters.
        navController.get().navigate(
            R.id.validate_otp,
            ValidateOtpFragmentArgs(
                sessionId,
                remoteClientId,
                phone,
                sendInterval,
                validateAttempts
            ).toBundle()
        )
    }

    override fun pushRemoteRegistrationStepsScreen() {
        // A Directions action belongs to its source fragment, and NavController throws
        // IllegalArgumentException when the current destination cannot resolve it; here it must be
        // RegistrationMainFragment.
        navController.get().navigate(
            RegistrationMainFragmentDirections.pushRemoteRegistrationSteps()
        )
    }

    override fun pushRemoteRegistrationFormScreen(remoteClientId: String) {
        // Only valid while CheckDocumentsFragment is current, because this is its action.
        navController.get().navigate(
            CheckDocumentsFragmentDirections.remoteRegistrationForm(
                remoteClientId = remoteClientId
            )
        )
    }

    override fun pushCheckDocumentsScreen(remoteClientId: String) {
        // Only valid while SumSubInitializationFragment is current.
        navController.get().navigate(
            SumSubInitializationFragmentDirections.checkDocuments(
                remoteClientId = remoteClientId
            )
        )
    }

    /**
     * The null default for message is declared on the interface, since an override cannot restate
     * it; status and message go unchanged into the bundle.
     */
    override fun pushCheckFailedScreen(status: CheckDocumentsStatus, message: String?) {
        navController.get().navigate(
            R.id.check_failed,
            CheckFailedFragmentArgs(
                status = status,
                message = message
            ).toBundle()
        )
    }

    override fun pushCheckSuccessfulScreen(remoteClientId: String) {
        // Only valid while RemoteRegistrationFormFragment is current.
        navController.get().navigate(
            RemoteRegistrationFormFragmentDirections.checkSuccessful(
                remoteClientId = remoteClientId
            )
        )
    }

    override fun pushBusinessErrorScreen(message: String) {
        navController.get().navigate(
            R.id.business_error,
            BusinessErrorFragmentArgs(
                message = message
            ).toBundle()
        )
    }

    override fun pushConfirmEsiaClientInfoScreen() {
        // Only valid while RemoteRegistrationStepsFragment is current.
        navController.get().navigate(
            RemoteRegistrationStepsFragmentDirections.confirmEsiaClientInfo()
        )
    }

    /**
     * Navigates by id, so it does not depend on the current destination.
     */
    override fun pushSumSubInitializationScreen(remoteClientId: String) {
        navController.get().navigate(
            R.id.init_sum_sub,
            SumSubInitializationFragmentArgs(
                remoteClientId = remoteClientId
            ).toBundle()
        )
    }

    override fun pushRegisterByPhone() {
        navController.get().navigate(
            RegistrationMainFragmentDirections.pushRegisterByPhone()
        )
    }

    override val currentScreen: String
        get() = currentScreenLazy.value

    override fun scanCard() {
        // The activity is started from the fragment, not from its activity, so the result goes to
        // this fragment's onActivityResult.
        fragment.startActivityForResult(
            Intent(fragment.requireContext(), CardIOActivity::class.java).apply {
                // Скрыть ручной ввод номера карты
                putExtra("io.card.payment.suppressManual", true)
                // Не показывать экран подтверждения отсканированных данных
                putExtra("io.card.payment.suppressConfirmation", true)
            },
            CARD_SCAN_REQUEST_CODE
        )
    }

    override fun scanNfcCard() {
        nfcCardScanNavigator.pushNfcCardScanScreen()
    }

    override fun openNfcSettings() {
        // Started without a request code, so returning from settings produces no callback here.
        fragment.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }
}
