/*
 * Shows a screen that offers to turn on fingerprint login and is driven by
 * EnableFingerprintViewModel. Title and hint texts come from view model streams. The reject and
 * accept buttons forward to view model requests. A ShowFingerprintDisabledDialog event opens a
 * dialog that links to the security settings. The view model field is assigned only inside
 * installScope, so that must have run before onViewCreated reads it. Back presses are consumed on
 * this screen.
 */
package com.zalsavel.feature.fingerprint.presentation.enablefingerprint

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentEnableFingerprintBinding
import com.zalsavel.feature.fingerprint.di.EnableFingerprintScope
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.intent.goToSecuritySettings
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

internal class EnableFingerprintFragment @Inject constructor(
    private val scope: EnableFingerprintScope
) : BaseFragment(R.layout.fragment_enable_fingerprint) {

    /**
     * The lambda gives the fragment's current view as the root the binding is built from.
     */
    private val binding by ViewBindingDelegate(this, FragmentEnableFingerprintBinding::class) { view }

    /**
     * Stays unset until installScope runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EnableFingerprintViewModel

    override val navigationArguments by navArgs<EnableFingerprintFragmentArgs>()

    /**
     * This is doing anything required for binding between this fragment and the viewModel.
     * Care about Dependency Injection here
     */
    override fun installScope() {
        // The scope is installed with the navigation arguments, so the view model resolved inside
        // it can be built with the password they hold.
        scope.install(this, navigationArguments) {
            this@EnableFingerprintFragment.viewModel = getInstance(EnableFingerprintViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        addOnBackPressedCallback {
            // Prevent going back from this screen
        }
    }

    /**
     * The toggle is read again each time the view is created, so a changed toggle takes effect on
     * the next view recreation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate with the dark or light theme depending on the feature toggle
        return LayoutInflater.from(
            ContextThemeWrapper(
                context,
                if (flipperPointIsEnabled(Features.darkBackgroundFeature)) R.style.AppTheme_Dark else R.style.AppTheme_Light
            )
        ).inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner rather than to the fragment itself.
        viewModel.run {
            titleText.observe(viewLifecycleOwner, ::showTitle)
            hintText.observe(viewLifecycleOwner, ::showHint)
            observe(eventsQueue, ::onEvent)
        }

        initViews()
    }

    /**
     * Handle your custom ui-related events here
     */
    override fun onEvent(event: Event) {
        // Only ShowFingerprintDisabledDialog is handled here; every other event falls through to
        // BaseFragment.
        when (event) {
            is ShowFingerprintDisabledDialog -> showFingerprintDisabledDialog()
            else -> super.onEvent(event)
        }
    }

    private fun initViews() {
        binding.run {
            buttonReject.setOnClickListener(::onRejectClicked)
            buttonAccept.setOnClickListener(::onAcceptClicked)
        }
    }

    private fun onRejectClicked(view: View) {
        viewModel.openMainScreenRequested()
    }

    private fun onAcceptClicked(view: View) {
        viewModel.enableFingerprintRequested()
    }

    private fun showHint(hint: String) {
        binding.textHint.text = hint
    }

    private fun showTitle(title: String) {
        binding.textTitle.text = title
    }

    /**
     * The positive button opens the security settings, and the negative button is given no action.
     * The tag string names the shown dialog.
     */
    private fun showFingerprintDisabledDialog() {
        createDialog {
            title(R.string.enable_fingerprint_dialog_title)
            description(R.string.enable_fingerprint_dialog_message)
            button(R.string.enable_fingerprint_dialog_positive_button_title) {
                goToSecuritySettings()
            }
            button(R.string.enable_fingerprint_dialog_negative_button_title)
            verticalButtonsOrientation()
        }.show("fingerprint_disabled_dialog")
    }
}
