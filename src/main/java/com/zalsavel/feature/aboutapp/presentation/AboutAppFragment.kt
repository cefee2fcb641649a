/*
 * Renders the about-app screen, turns taps into view-model calls, and turns view-model events back
 * into dialogs, intents and file shares. installScope fills viewModel from the DI scope.
 * onViewCreated then sets up the views, the click listeners and two observers. The click lambdas
 * and the observers all read viewModel, so installScope has to run before onViewCreated. State
 * updates only refresh the version label, while one-shot events go through onEvent.
 */
package com.zalsavel.feature.aboutapp.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.shareTextFile
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.aboutapp.R
import com.zalsavel.feature.aboutapp.databinding.FragmentAboutAppBinding
import com.zalsavel.feature.aboutapp.di.AboutAppScope
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.extensions.setMultipleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openAppPage
import com.zalsavel.library.presentation.intent.sendEmail
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.redmadrobot.flipper.flipperPoint
import com.redmadrobot.flipper.flipperPointIsEnabled
import java.io.File
import javax.inject.Inject

class AboutAppFragment @Inject constructor(
    private val scope: AboutAppScope,
    private val features: Features,
    private val globalBuildConfig: GlobalBuildConfig
) : BaseFragment(R.layout.fragment_about_app), AppbarListenerBehavior.Listener {

    /**
     * Set only inside installScope, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AboutAppViewModel

    private val binding: FragmentAboutAppBinding by ViewBindingDelegate(this, FragmentAboutAppBinding::class) { view }

    private fun initViews() = with(binding) {
        // Registers this fragment so that onAppbarChanged receives collapse updates.
        viewAppbarChangeListener.setAppbarListenerBehavior(this@AboutAppFragment)

        // Starts white, which is the same tint onAppbarChanged picks for the expanded app bar.
        toolbar.init(
            title = getString(R.string.about_fragment_title),
            iconRes = R.drawable.icon_back,
            tintColor = getColor(R.color.white)
        )

        appbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()

        // The offer button is visible only while the tariffs-and-conditions flipper point is
        // disabled, and this is checked once during view setup.
        buttonShowOffer.isVisible = !flipperPointIsEnabled(Features.tariffsAndConditionsFeature)
    }

    private fun bindClickListeners() = with(binding) {
        // Ties the rate button to the injected rateAppFeature toggle, whereas the offer check
        // above reads Features statically.
        buttonRateApp.flipperPoint(features.rateAppFeature)

        buttonShowOffer.setClickListener { viewModel.onShowOfferClick() }
        buttonOpenWebsite.setClickListener { viewModel.onOpenWebsiteClick() }
        buttonRateApp.setClickListener { viewModel.onRateAppClick() }

        buttonThankEmployee.setClickListener { viewModel.onThankEmployeeClick() }

        // The logo reacts to repeated taps through setMultipleClickListener instead of a single
        // click.
        imageLogoOpenBank.setMultipleClickListener(viewModel::onLogoOpenBankMultipleClick)

        imageLogoRmr.setClickListener { viewModel.onLogoRMRClick() }
        imageLogoKode.setClickListener { viewModel.onLogoKodeClick() }
    }

    private fun showAppVersion(state: AboutAppViewState) = with(binding) {
        appVersion.text = getString(R.string.about_fragment_app_version, state.appVersion)
    }

    private fun shareLogFile(file: File) {
        // Must match a FileProvider authority declared for the app, or getUriForFile fails; for
        // example, applicationId com.example.app gives com.example.app.logs.
        val authority = "${globalBuildConfig.applicationId}.logs"

        val fileUri = FileProvider.getUriForFile(requireContext(), authority, file)
        shareTextFile(fileUri)
    }

    private fun showBrowserDialog(url: String) {
        // Skips the call when a fragment with this tag is already in the child manager, avoiding a
        // second copy when the event repeats.
        if (childFragmentManager.findFragmentByTag("open_browser_dialog") == null) {
            showOpenBrowserDialog(url = url)
        }
    }

    /**
     * A three-option bottom sheet shown under the tag rate_app_dialog, where only the first two
     * buttons forward to the view model.
     */
    private fun showRateAppDialog() = show(
        createBottomSheetDialog {
            title(title = R.string.dialog_rate_app_title)

            positiveButton(
                text = R.string.dialog_rate_app_yes_rate,
                icon = R.drawable.icon_googleplay,
                action = viewModel::onRateWithGooglePlayClick
            )

            positiveButton(
                text = R.string.dialog_rate_app_no_send_report,
                icon = R.drawable.icon_feedback,
                action = viewModel::onRateWithEmailClick
            )

            // Passes no action, so choosing this button makes no view-model call.
            positiveButton(
                text = R.string.dialog_rate_app_cancel,
                icon = R.drawable.icon_close_96dp
            )
        }, "rate_app_dialog"
    )

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(AboutAppViewModel::class.java, null)
        }
    }

    override fun onAppbarChanged(collapsed: Boolean) {
        // A collapsed app bar gives a black toolbar tint and an expanded one gives white.
        val color = getColor(
            if (collapsed) R.color.black else R.color.white
        )

        binding.toolbar.updateTint(color)
    }

    /**
     * Dispatches by event type, and any event not listed here falls through to BaseFragment's
     * handling.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is OpenBrowserEvent -> showBrowserDialog(event.url)
            is ShowRateDialogEvent -> showRateAppDialog()
            is RateAppWithGooglePlayEvent -> openAppPage(applicationId = event.applicationId)
            is ShareLogFileEvent -> shareLogFile(event.file)
            is SendEmailToBankEvent -> sendEmail(
                address = event.reportLetter.address,
                subject = event.reportLetter.subject,
                text = event.reportLetter.text
            )
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        bindClickListeners()

        // Observation is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::showAppVersion)

        // One-shot events from the queue are routed to onEvent through the observe extension.
        observe(viewModel.eventsQueue, ::onEvent)
    }
}
