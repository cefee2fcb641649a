/*
 * Shows a privacy settings screen with two switches and their texts, all driven by values observed
 * from the view model. Toggling the balance switch sends a toggle request straight to the view
 * model. Toggling the product switch only asks the view model to show a dialog. When a
 * ToggleProductPrivacyEvent arrives from the event queue, the fragment opens a bottom sheet:
 * confirming sends the actual toggle request, and cancelling flips the switch back. Each time an
 * observed value arrives, the switch is re-bound so that setting its state from code never counts
 * as a user toggle.
 */
package com.zalsavel.feature.privacy.products.presentation.privacysettings

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.navArgs
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.privacy.products.R
import com.zalsavel.feature.privacy.products.databinding.FragmentPrivacySettingsBinding
import com.zalsavel.feature.privacy.products.di.PrivacySettingsScope
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class PrivacySettingsFragment @Inject constructor(
    private val scope: PrivacySettingsScope
) : BaseFragment(R.layout.fragment_privacy_settings) {

    private val binding by viewBinding<FragmentPrivacySettingsBinding>()

    override val navigationArguments by navArgs<PrivacySettingsFragmentArgs>()

    private lateinit var viewModel: PrivacySettingsViewModel

    override fun installScope() {
        // viewModel is lateinit and is only assigned in this callback, so the scope must be
        // installed before onViewCreated reads it.
        scope.install(this, navigationArguments) {
            viewModel = it.getInstance(PrivacySettingsViewModel::class.java, null)
        }
    }

    private fun initViews() {
        binding.run {
            with(toolbar) {
                addTopSystemWindowInset()
            }
            // The toolbar takes the top system inset and the root takes the bottom one, so content
            // clears both system bars.
            root.addBottomSystemWindowInset()
            toolbar.init(
                title = getString(R.string.privacy_title),
                iconRes = R.drawable.icon_back,
                tintColor = getColor(R.color.black),
            )
        }
    }

    private fun setBalancePrivacyDescription(@StringRes description: Int) {
        binding.textBalancePrivacyDescription.text = getString(description)
    }

    private fun updateBalancePrivacySwitch(enabled: Boolean) {
        // Each new observed value re-binds the switch, which also re-arms its one-shot listener.
        binding.switchBalancePrivacy.setCheckedListener(
            enabled = enabled,
            onChange = viewModel::requestToggleProductBalancePrivacy
        )
    }

    private fun setProductPrivacyDescription(@StringRes description: Int) {
        binding.textProductPrivacyDescription.text = getString(description)
    }

    private fun updateProductPrivacySwitch(enabled: Boolean) {
        // A user toggle here does not change the setting; it only requests the confirmation
        // dialog.
        binding.switchProductPrivacy.setCheckedListener(
            enabled = enabled,
            onChange = viewModel::requestShowProductPrivacyDialog
        )
    }

    private fun setProductPrivacyTitle(@StringRes title: Int) {
        binding.textProductPrivacyTitle.text = getString(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.isProductHidden.observe(viewLifecycleOwner, this::updateProductPrivacySwitch)
        viewModel.isAmountHidden.observe(viewLifecycleOwner, this::updateBalancePrivacySwitch)
        viewModel.balancePrivacyDescription.observe(
            viewLifecycleOwner
        ) { description -> setBalancePrivacyDescription(description) }
        viewModel.productPrivacyTitle.observe(
            viewLifecycleOwner
        ) { title -> setProductPrivacyTitle(title) }
        viewModel.productPrivacyDescription.observe(
            viewLifecycleOwner
        ) { description -> setProductPrivacyDescription(description) }
        // Events are handled separately from the state observers above; see onEvent.
        observe(viewModel.eventsQueue, this::onEvent)
    }

    override fun onEvent(event: Event) {
        // The base handler runs first, and this fragment then handles only
        // ToggleProductPrivacyEvent.
        super.onEvent(event)
        when (event) {

            is ToggleProductPrivacyEvent -> {
                createBottomSheetDialog {
                    title(event.title)
                    description(event.description)
                    actionButton(event.action) {
                        viewModel.requestToggleProductPrivacy()
                    }
                    onCancel {
                        // The switch's listener detached itself on the user's toggle, so flipping
                        // it back here does not send another request.
                        val binding = binding.switchProductPrivacy
                        binding.isChecked = binding.isChecked.not()
                    }
                }.also {
                    show(it, "toggle_product_privacy")
                }
            }
        }
    }

    /**
     * Sets the switch state from code with no listener attached, then installs a listener that
     * fires onChange for the first change only.
     */
    private fun SwitchMaterial.setCheckedListener(enabled: Boolean, onChange: () -> Unit) {
        // detach the listener temporarily
        setOnCheckedChangeListener(null)
        isChecked = enabled
        setOnCheckedChangeListener { _, _ ->
            // detach the listener again from retriggering the changedListener if was just triggered
            setOnCheckedChangeListener(null)
            onChange()
        }
    }
}
