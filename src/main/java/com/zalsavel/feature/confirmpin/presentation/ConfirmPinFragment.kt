/*
 * Shows the PIN confirmation screen and passes user input to ConfirmPinViewModel. The view model
 * comes from the scope in installScope. onViewCreated then connects keypad taps to pin edits and
 * draws the pin, background and loading streams. The back button asks the view model to cancel.
 * Screen state lives in the view model, and the fragment only renders it.
 */
package com.zalsavel.feature.confirmpin.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.R
import com.zalsavel.feature.confirmpin.di.ConfirmPinScope
import com.zalsavel.feature.databinding.FragmentConfirmPinBinding
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.background.loadInto
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import javax.inject.Inject

class ConfirmPinFragment @Inject constructor(
    private val scope: ConfirmPinScope
) : BaseFragment(R.layout.fragment_confirm_pin) {

    /**
     * Assigned only in installScope, so installScope must run before a back press or onViewCreated
     * touches it.
     */
    private lateinit var viewModel: ConfirmPinViewModel

    /**
     * The lambda gives the delegate the fragment's current view, so binding is usable only while a
     * view exists.
     */
    private val binding by ViewBindingDelegate(this, FragmentConfirmPinBinding::class) {
        view
    }

    private fun initViews() {
        binding.viewKeyboard.apply {
            setupRightButton(R.drawable.icon_backspace_36dp) {
                viewModel.pinDecrementRequested()
            }
            // Each key's character goes to the view model, which ignores it once four digits are
            // present.
            keyClickListener = viewModel::pinIncrementRequested
        }
    }

    private fun showBackground(background: BackgroundUiEntity) {
        background.loadInto(binding.imageBackground)
    }

    private fun showLoading(isLoading: Boolean) {
        showModalProgress = isLoading
    }

    private fun showPin(pin: String) {
        binding.viewPin.set(pin)
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(ConfirmPinViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        addOnBackPressedCallback {
            viewModel.cancelConfirmationRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.pin.observe(viewLifecycleOwner, ::showPin)
        viewModel.background.observe(viewLifecycleOwner, ::showBackground)
        viewModel.isLoading.observe(viewLifecycleOwner, ::showLoading)
    }
}
