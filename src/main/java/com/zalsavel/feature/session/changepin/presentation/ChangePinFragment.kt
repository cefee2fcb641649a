/*
 * Shows a PIN-entry screen. Keypad presses go to ChangePinViewModel as digits or backspaces, and
 * the title, PIN display and loading state are redrawn from the view model's observed values. The
 * view model is obtained inside installScope, so installScope must run before onViewCreated reads
 * it. One-off events from eventsQueue are handed to onEvent.
 */
package com.zalsavel.feature.session.changepin.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentChangePinBinding
import com.zalsavel.feature.session.changepin.di.ChangePinScope
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.extension.getInstance

internal class ChangePinFragment @Inject constructor(private val scope: ChangePinScope) :
    BaseFragment(R.layout.fragment_change_pin) {

    private val navArgs by navArgs<ChangePinFragmentArgs>()

    /**
     * This is assigned only in installScope, and reading it earlier throws because it is lateinit.
     */
    private lateinit var viewModel: ChangePinViewModel

    private val binding by viewBinding<FragmentChangePinBinding>()

    /**
     * Supplies the parsed ChangePinFragmentArgs, which installScope passes to scope.install.
     */
    override val navigationArguments
        get() = navArgs

    override fun installScope() = scope.install(this, navigationArguments) {
        viewModel = getInstance<ChangePinViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.titleText.observe(viewLifecycleOwner) { setTitle(it) }
        viewModel.pinText.observe(viewLifecycleOwner) { renderPin(it) }
        viewModel.lcenState.observe(viewLifecycleOwner) { renderLcenState(it) }
        observe(viewModel.eventsQueue, ::onEvent)

        initViews()
    }

    private fun setTitle(title: String) {
        binding.textTitle.text = title
    }

    /**
     * While the state is loading, the keypad's isEnabled is cleared and showModalProgress is set,
     * and both are restored once loading ends.
     */
    private fun renderLcenState(newState: LcenState<Unit>) {
        val isLoading = newState.isLoading
        binding.viewKeyboard.isEnabled = !isLoading
        showModalProgress = isLoading
    }

    private fun initViews() {
        binding.root.addTopSystemWindowInset()
        with(binding.viewKeyboard) {
            // The right keypad button shows a backspace icon and asks the view model to remove a
            // digit, while every other key forwards its value.
            setupRightButton(R.drawable.icon_backspace_36dp) {
                viewModel.pinDecrementRequested()
            }
            keyClickListener = { viewModel.pinIncrementRequested(it) }
        }
    }

    private fun renderPin(pin: String) = with(binding.viewPin) {
        set(value = pin)
    }

    companion object {

        /**
         * Builds the fragment through the given Toothpick scope so that its ChangePinScope
         * constructor dependency is injected.
         */
        fun newInstance(scope: Scope): Fragment = scope.getInstance<ChangePinFragment>()
    }
}
