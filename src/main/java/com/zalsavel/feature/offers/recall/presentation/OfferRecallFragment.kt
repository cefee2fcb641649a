/*
 * Shows a callback request screen for one offer: it installs a DI scope to get the view model,
 * binds offer details and phone-input state from two observed streams, and sends phone edits,
 * button taps and back presses to the view model. The activity's soft input mode is saved in
 * onViewCreated, forced to ADJUST_RESIZE whenever the screen is bound or resumed, and put back in
 * onPause. A keyboard listener created in onAttach collapses the app bar while the keyboard is
 * open, between resume and pause. The back callback and onViewCreated both read the lateinit view
 * model, so installScope must have run before either.
 */
package com.zalsavel.feature.offers.recall.presentation

import com.zalsavel.library.presentation.extensions.setClickListener
import toothpick.ktp.extension.getInstance
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentOfferRecallBinding
import com.zalsavel.feature.offers.recall.di.OfferRecallScope
import com.zalsavel.feature.offers.recall.presentation.keyboard.KeyboardEventListener
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.button.ActionButtonViewState
import javax.inject.Inject

class OfferRecallFragment @Inject constructor(
    private val scope: OfferRecallScope
) : BaseFragment(
    R.layout.fragment_offer_recall
) {

    /**
     * Assigned only inside the installScope callback; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OfferRecallViewModel
    private val binding by ViewBindingDelegate(this, FragmentOfferRecallBinding::class) { view }

    /**
     * Null until onAttach creates it; the safe calls in onPause and onResume do nothing while it
     * is null.
     */
    private var keyboardEventListener: KeyboardEventListener? = null

    /**
     * Base button state; the phone listener derives copies that differ only in isEnabled, so the
     * text and the 32dp bottom margin never change.
     */
    private val actionButtonState by androidLazy {
        ActionButtonViewState(
            text = getString(R.string.offer_details_callback),
            margins = ActionButtonViewState.Margins(
                bottomDp = 32
            )
        )
    }
    override val navigationArguments: OfferRecallFragmentArgs by navArgs()

    // Soft input mode of the activity, restored when the fragment is paused
    private var softInputMode = SOFT_INPUT_ADJUST_RESIZE

    override fun installScope() {
        // The scope gets the fragment and its navigation arguments, and the view model is resolved
        // from it inside the callback.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(OfferRecallViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses go to the view model instead of popping the screen here, so the view model
        // decides where to navigate.
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
        keyboardEventListener = KeyboardEventListener(requireActivity())
    }

    /**
     * Only ShowSuccessMessage is handled here, with a short toast; every other event falls through
     * to BaseFragment.
     */
    override fun onEvent(event: Event) {
        if (event is ShowSuccessMessage) {
            Toast.makeText(context, R.string.success_offer_request_sent, Toast.LENGTH_SHORT).show()
        } else {
            super.onEvent(event)
        }
    }

    override fun onPause() {
        keyboardEventListener?.onLifecyclePause()
        // Puts back the mode saved in onViewCreated, undoing the ADJUST_RESIZE that bindUi and
        // onResume force.
        setSoftInputMode(softInputMode)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the mode that onPause put back to the activity's own.
        setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        // The app bar collapses with animation while the keyboard is open and expands again when
        // it closes.
        keyboardEventListener?.onLifecycleResume { isOpen ->
            binding.appbar.setExpanded(!isOpen, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addVerticalSystemWindowInsets()
        // This is read before the observers are attached, so the saved mode is the activity's own
        // and not the ADJUST_RESIZE that bindUi sets.
        softInputMode = requireActivity().window.attributes.softInputMode

        initViews()
        viewModel.offerUi.observe(viewLifecycleOwner, this::bindUi)
        viewModel.offerRecall.observe(viewLifecycleOwner, ::bindViewState)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() {
        binding.actionButton.setState(actionButtonState)
        binding.phone.setIconTintColorAttr(R.attr.color_bg_blue)
        // Every formatted change sets the button's enabled flag from isValid; only a valid number
        // reaches the view model and hides the keyboard.
        binding.phone.formattedChangeListener = { formattedValue, isValid ->
            binding.actionButton.setState(actionButtonState.copy(isEnabled = isValid))
            if (isValid) {
                viewModel.updatePhone(formattedValue)
                requireActivity().hideKeyboard()
            }
        }
        // Focus is cleared first, so gainFocus acts on a field that is not focused.
        binding.phone.customOptionClickListener = {
            binding.phone.clearFocus()
            binding.phone.gainFocus()
        }
        binding.actionButton.setClickListener {
            viewModel.callbackRequested()
        }
    }

    private fun bindUi(ui: OfferRecallUi) {
        with(binding) {
            name.text = ui.name
            balance.text = ui.balance
            expirationDate.text = ui.expirationDate
            // The numeric rate is formatted through the offer_details_rate string resource.
            annualRate.text = getString(R.string.offer_details_rate, ui.rate)
            toolbar.init(
                title = getString(if (ui.isCredit) R.string.offer_recall_credit_title else R.string.offer_recall_card_title),
                tintColor = getColor(R.color.white)
            )
            // The term row shows only for a non-zero term; with term 0, as in OfferRecallUi.EMPTY,
            // it is hidden, although its text is still set.
            termContainer.isVisible = ui.term != 0
            term.text = getString(R.string.offer_details_term, ui.termText)
            // Every offer emission forces ADJUST_RESIZE again; onPause is what puts back the saved
            // mode.
            setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun bindViewState(viewState: OfferRecallViewState) {
        // One view state drives both the modal progress and the phone field, so each emission
        // updates the two together.
        setShowModalProgress(viewState.showModalProgress)
        binding.phone.setState(viewState.textInputViewState)
    }

    private fun setSoftInputMode(mode: Int) {
        requireActivity().window.setSoftInputMode(mode)
    }
}
