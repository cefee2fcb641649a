/*
 * Shows the screen where the user types part of a card number on an in-app keyboard and then asks
 * for it to be checked. The fragment installs its scope to get the view model and wires keyboard
 * presses and the next button to view-model calls. It then renders the view model's state:
 * keyboard visibility, whether next is enabled, the card name text, the entered number and the
 * error flag. viewModel is lateinit and is read in onViewCreated, so installScope has to have run
 * first.
 */
package com.zalsavel.feature.cardactivation.pan.presentation

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.R
import com.zalsavel.feature.cardactivation.pan.di.CardActivationPanScope
import com.zalsavel.feature.databinding.FragmentCardActivationPanBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class CardActivationPanFragment @Inject constructor(
    private val scope: CardActivationPanScope
) : BaseFragment(R.layout.fragment_card_activation_pan) {

    override var isDarkStatusBarIcons: Boolean = true

    private val navArgs by navArgs<CardActivationPanFragmentArgs>()
    private val binding by viewBinding<FragmentCardActivationPanBinding>()

    private lateinit var viewModel: CardActivationPanViewModel

    override val navigationArguments: CardActivationPanFragmentArgs
        get() = navArgs

    override fun installScope() {
        // viewModel is assigned only inside this block, from the scope set up with the navigation
        // arguments.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardActivationPanViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // One-off events come through eventsQueue. Each state below is observed with
        // viewLifecycleOwner rather than the fragment, which ties it to the view's lifecycle.
        observe(viewModel.eventsQueue, ::onEvent)

        viewModel.showKeyboard.observe(viewLifecycleOwner) { visible ->
            setKeyboardVisible(visible)
        }
        viewModel.inputMaskFilledState.observe(viewLifecycleOwner) { enabled ->
            setNextEnabled(enabled)
        }
        viewModel.cardNameState.observe(viewLifecycleOwner) { message ->
            showCardName(message)
        }
        viewModel.cardNumberState.observe(viewLifecycleOwner) { message ->
            showCardNumber(message)
        }
        viewModel.activationState.observe(viewLifecycleOwner) { state ->
            showError(state)
        }
    }

    private fun initViews() {
        binding.toolbar.init(
            title = getString(R.string.activation_card_title),
            titleColor = getColor(R.color.black)
        )
        binding.toolbar.addTopSystemWindowInset()
        setupKeyboard()

        // Pressing next leaves both the check and any move to the next screen to the view model.
        binding.buttonCardNumberNext.setOnSingleClickListener {
            viewModel.checkCardNumberAndPushActivationScreen()
        }
    }

    private fun setupKeyboard() {
        // Input comes from the in-app keyboard only
        binding.textInputPartCardNumber.inputType = InputType.TYPE_NULL
        // Only gaining focus is reported to the view model. Losing focus is ignored.
        binding.textInputPartCardNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.inputFocused()
            }
        }
        // The right key deletes a symbol and the other keys enter one. The field is not edited
        // directly but is redrawn from cardNumberState.
        binding.keyboardActivationCardNumber.setupRightButton(R.drawable.icon_delete_black, viewModel::onSymbolDeleted)
        binding.keyboardActivationCardNumber.keyClickListener = viewModel::onSymbolEntered
    }

    private fun setKeyboardVisible(visible: Boolean) {
        // The delayed transition has to begin before the visibility changes so that the container
        // animates the keyboard showing or hiding.
        TransitionManager.beginDelayedTransition(binding.containerCardNumberPartEnter)
        binding.keyboardActivationCardNumber.isVisible = visible
    }

    private fun showCardNumber(message: String) {
        binding.textInputPartCardNumber.setText(message)
        // Moves the cursor to the end after setText, so "1234" puts it at 4. A blank value skips
        // this step.
        if (message.isNotBlank()) {
            binding.textInputPartCardNumber.setSelection(message.length)
        }
    }

    private fun showCardName(cardName: String) {
        binding.textActivationCardNumberMessage.text = getString(
            R.string.activation_card_number_info_message,
            cardName
        )
    }

    private fun setNextEnabled(enabled: Boolean) {
        binding.buttonCardNumberNext.isEnabled = enabled
    }

    private fun showError(state: LcenState<Unit>) {
        // Only whether the state is an error reaches the field. The state's other details are not
        // shown here.
        binding.textInputPartCardNumber.error = state.isError()
    }
}
