/*
 * Shows the summary of a card reissue request and lets the user confirm it. The injected scope
 * receives the navigation arguments and supplies the view model. Once the view exists, the
 * fragment observes the view model's details, reissue period and request state, plus its event
 * queue, and sends confirm taps back to it. The request state alone drives the modal progress and
 * the error view.
 */
package com.zalsavel.feature.cardreissue.presentation.confirmation

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardreissue.R
import com.zalsavel.feature.cardreissue.databinding.FragmentCardReissueRequestConfirmationBinding
import com.zalsavel.feature.cardreissue.di.CardReissueRequestConfirmationScope
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class CardReissueRequestConfirmationFragment @Inject constructor(
    private val scope: CardReissueRequestConfirmationScope
) : BaseFragment(R.layout.fragment_card_reissue_request_confirmation) {

    /**
     * Set only in installScope; onViewCreated reads it, so installScope must have run first or the
     * lateinit access throws.
     */
    private lateinit var viewModel: CardReissueRequestConfirmationViewModel

    private val binding by viewBinding<FragmentCardReissueRequestConfirmationBinding>()

    public override val navigationArguments: CardReissueRequestConfirmationFragmentArgs by navArgs()

    override var isDarkStatusBarIcons: Boolean = true

    override fun installScope() {
        // The arguments go into the scope before the view model is taken from it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardReissueRequestConfirmationViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Each emission is split into address and cardholder; a null leaves the matching text
            // empty.
            detailsLive.observe(viewLifecycleOwner) { (address, cardholder) ->
                showAddressAndCardholder(address, cardholder)
            }

            reissuePeriodLive.observe(viewLifecycleOwner) { (period, hint) ->
                showReissuePeriod(period, hint)
            }

            reissueStateLive.observe(viewLifecycleOwner) { state ->
                showReissueState(state)
            }

            // Each item of the view model's event queue is passed to onEvent.
            this@CardReissueRequestConfirmationFragment.observe(eventsQueue, this@CardReissueRequestConfirmationFragment::onEvent)
        }

        initViews()
        setupConfirmButton()
    }

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()

        with(binding.toolbar) {
            init(
                title = getString(R.string.card_reissue_confirmation_title),
                backgroundColor = getColor(R.color.black),
            )
        }
    }

    private fun showAddressAndCardholder(address: String?, cardholder: String?) {
        binding.textOfficeAddress.text = address
        binding.textCardholder.text = cardholder
    }

    private fun showReissuePeriod(period: String?, hint: String?) {
        binding.textPeriod.setNonNullOrHide(period)
        // The title and hint follow the period, not the hint: a blank period such as " " hides the
        // hint even when hint text is given.
        binding.textPeriodTitle.isGone = period.isNullOrBlank()
        binding.textPeriodHint.text = hint
        binding.textPeriodHint.isGone = period.isNullOrBlank()
    }

    private fun showReissueState(state: LcenState<Unit>) {
        // Loading shows the modal progress and Error shows the error view; any other state hides
        // both.
        showModalProgress = state is LcenState.Loading
        binding.error.isVisible = state is LcenState.Error

        // The description is reset on every state, so the error view never keeps an old message;
        // an Error with no localized message falls back to the default text.
        val errorDescription = if (state is LcenState.Error) {
            (state.value as Throwable).localizedMessage ?: getString(R.string.card_reissue_default_error_description)
        } else {
            getString(R.string.card_reissue_default_error_description)
        }
        binding.error.description = errorDescription
    }

    private fun setupConfirmButton() {
        // A tap only notifies the view model; on-screen feedback for the request comes solely from
        // reissueStateLive.
        binding.buttonConfirm.setOnSingleClickListener { viewModel.reissueConfirmed() }
    }
}
