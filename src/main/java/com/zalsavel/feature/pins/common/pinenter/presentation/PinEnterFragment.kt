/*
 * Base screen for entering a PIN in two steps. Subclasses supply the view model, toolbar title and
 * description. The fragment sends key presses, deletes and completed codes to the view model. It
 * redraws the title, the PIN digits and the progress overlay from LiveData the view model exposes,
 * and tells the view model when the screen resumes.
 */
package com.zalsavel.feature.pins.common.pinenter.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentPinEnterBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor

abstract class PinEnterFragment : BaseFragment(R.layout.fragment_pin_enter) {

    /**
     * The binding is taken from the fragment's view, so it is only valid between view creation and
     * destruction.
     */
    private val binding: FragmentPinEnterBinding by ViewBindingDelegate(this, FragmentPinEnterBinding::class) { view }

    internal abstract val viewModel: PinEnterViewModel
    abstract val toolbarTitle: String
    abstract val description: String

    // region Initialization

    private fun initViews() = binding.run {
        toolbar.init(
            title = toolbarTitle,
            backgroundColor = getColor(R.color.black),
        )
        toolbar.addTopSystemWindowInset()

        textDescription.text = description
        // The view model receives the finished code from the pin view, not from the keyboard.
        pinCodeView.codeEnteredListener = viewModel::onCodeEntered
        setupKeyboard()
    }

    private fun setupKeyboard() = binding.keyboard.run {
        val deleteDrawable = R.drawable.icon_delete_black
        // The right keyboard button acts as delete.
        setupRightButton(deleteDrawable) { viewModel.onSymbolDeleted() }
        keyClickListener = viewModel::onSymbolEntered
    }

    // endregion

    // region Views

    private fun showTitle(isFirstEntering: Boolean, pin: String?) = binding.run {
        // Only the first-step title is formatted with the `pin` value.
        val title = if (isFirstEntering) {
            getString(R.string.pin_enter_first_step_title, pin)
        } else getString(R.string.pin_enter_second_step_title)
        textTitle.text = title

        // clear pin before entering for the first or the second time
        pinCodeView.clear()
    }

    private fun showProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun setPinCode(pinCode: String?) {
        // A null PIN is set as an empty string, which clears the digits.
        binding.pinCodeView.set(pinCode.orEmpty())
    }

    // endregion

    // region Lifecycle

    override fun onResume() = super.onResume().also { viewModel.pinEnterResumed() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One-off events go through the base class's `observe`, separate from the LiveData states
        // below.
        observe(viewModel.eventsQueue, ::onEvent)

        viewModel.showModalProgress.observe(viewLifecycleOwner) { showProgress(it) }
        // The state is destructured into a flag and a PIN string; each change also clears the
        // entered digits.
        viewModel.firstEnteringState.observe(viewLifecycleOwner) { (isFirstEntering, pin) ->
            showTitle(isFirstEntering, pin)
        }
        viewModel.pinState.observe(viewLifecycleOwner) { setPinCode(it) }

        initViews()
    }

    // endregion
}
