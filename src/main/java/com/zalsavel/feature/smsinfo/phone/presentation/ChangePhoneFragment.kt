/*
 * Screen for entering a new phone number for a bank product. It installs its DI scope with the
 * navigation arguments to obtain the view model, wires the phone input and change button to it,
 * and renders the view model's phone state, button enablement and modal progress through
 * lifecycle-bound observers. viewModel is lateinit and assigned only in installScope, so that must
 * run before initViews and the observers touch it. Links in the info text open a call-bank sheet,
 * whose online call passes a RECORD_AUDIO runtime permission check before the view model is asked
 * to start the call.
 */
package com.zalsavel.feature.smsinfo.phone.presentation

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.showCallBankBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringAudioPermission
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentChangePhoneBinding
import com.zalsavel.feature.smsinfo.phone.di.ChangePhoneScope
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.input.TextInputViewState
import com.redmadrobot.flipper.flipperPointAb
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class ChangePhoneFragment @Inject constructor(
    private val scope: ChangePhoneScope,
) : BaseFragment(R.layout.fragment_change_phone), RequiringAudioPermission {

    override val navigationArguments by navArgs<ChangePhoneFragmentArgs>()
    private val binding by ViewBindingDelegate(this, FragmentChangePhoneBinding::class) { view }
    override val permissionsManager by androidLazy { PermissionsManager(this) }

    private lateinit var viewModel: ChangePhoneViewModel

    override fun installScope() {
        // The navigation arguments go into the scope install, and the view model is then resolved
        // from that scope with a null name qualifier.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(ChangePhoneViewModel::class.java, null)
        }
    }

    override var isDarkStatusBarIcons = true

    private fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()

        toolbar.init(
            title = getString(R.string.change_phone_fragment_title),
            iconRes = R.drawable.icon_escape,
            tintColor = getColor(R.color.black)
        )

        // Chooses between the card-notifications and SMS-info wording according to the
        // notificationsFreePushFeature toggle.
        val changePhoneInformationText = Features.notificationsFreePushFeature.flipperPointAb(
            getString(R.string.card_notifications_change_phone_info),
            getString(R.string.sms_info_notifications_change_phone_info)
        )
        // Tapping any HTML link in the text opens the call-bank sheet rather than following the
        // link.
        textInformation.setTextWithHtmlLinks(changePhoneInformationText, false) {
            showCallBankSheet()
        }

        // Each formatted change of the input is forwarded as is; the view model decides validity
        // and pushes back phoneViewState and changePhoneButtonState.
        textInputPhone.formattedChangeListener = viewModel::onPhoneChange

        buttonChangePhone.setOnSingleClickListener {
            viewModel.onChangePhoneClick()
        }
    }

    private fun setChangePhoneButtonEnabled(isEnabled: Boolean) = with(binding) {
        buttonChangePhone.isEnabled = isEnabled
    }

    private fun applyPhoneState(state: TextInputViewState) = with(binding) {
        textInputPhone.setState(state)
    }

    private fun applyModalProgress(isVisible: Boolean) {
        showModalProgress = isVisible
    }

    private fun showCallBankSheet() {
        // callBankOnlineWithPermissionCheck runs callBankOnline only when RECORD_AUDIO is granted,
        // otherwise it routes to the rationale, denied or never-ask handlers below.
        showCallBankBottomSheetDialog { callBankOnlineWithPermissionCheck() }
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun callBankOnline() {
        viewModel.callBankOnlineRequested()
    }

    /**
     * These annotated overrides only delegate to the RequiringAudioPermission defaults; the
     * annotations are what let the permission dispatcher route each outcome here.
     */
    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    override fun onAudioNeverAskAgain() {
        super<RequiringAudioPermission>.onAudioNeverAskAgain()
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    override fun onAudioPermissionDenied() {
        super<RequiringAudioPermission>.onAudioPermissionDenied()
    }

    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    override fun onAudioShowRationale(request: PermissionRequest) {
        super<RequiringAudioPermission>.onAudioShowRationale(request)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the permission dispatcher, which then calls callBankOnline or a
        // denial handler; without this the flow started from the sheet never completes.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Resizing for the keyboard is on only between onStart and onStop, so it never outlives
        // the visible screen.
        enableResizingWhenKeyboardShow()
    }

    override fun onStop() {
        disableResizingWhenKeyboardShow()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Observers use viewLifecycleOwner so they stop with the view and do not pile up when the
        // view is recreated.
        viewModel.phoneViewState.observe(viewLifecycleOwner) { state ->
            applyPhoneState(state)
        }
        viewModel.changePhoneButtonState.observe(viewLifecycleOwner) { isEnabled ->
            setChangePhoneButtonEnabled(isEnabled)
        }
        viewModel.showModalProgress.observe(viewLifecycleOwner) { isVisible ->
            applyModalProgress(isVisible)
        }

        // One-off events queued by the view model are handled by onEvent.
        observe(viewModel.eventsQueue, ::onEvent)
    }
}
