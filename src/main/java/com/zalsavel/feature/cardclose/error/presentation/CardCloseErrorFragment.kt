/*
 * Shows why closing a card failed and lets the user retry or leave. The fragment obtains its view
 * model from CardCloseErrorScope during `installScope`, then renders three observed streams: the
 * error text, whether the card is the main one, and the close request's loading state. Button
 * clicks are forwarded to the view model, and queued events go to `onEvent`.
 */
package com.zalsavel.feature.cardclose.error.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.R
import com.zalsavel.feature.cardclose.error.di.CardCloseErrorScope
import com.zalsavel.feature.databinding.FragmentCardCloseErrorBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class CardCloseErrorFragment @Inject constructor(
    private val scope: CardCloseErrorScope
) : BaseFragment(R.layout.fragment_card_close_error) {

    /**
     * The lambda hands the delegate the fragment's current view to bind against.
     */
    private val bindingDelegate = ViewBindingDelegate(this, FragmentCardCloseErrorBinding::class) { view }

    private val binding by bindingDelegate

    private val navArgs: CardCloseErrorFragmentArgs by navArgs()

    /**
     * Assigned only inside the installScope block, so that block must have run before
     * onViewCreated reads it.
     */
    private lateinit var viewModel: CardCloseErrorViewModel

    override val navigationArguments: CardCloseErrorFragmentArgs
        get() = navArgs

    /**
     * The navigation arguments are passed along so the scope name and view model binding are
     * derived from them.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardCloseErrorViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Observed with viewLifecycleOwner so updates stop when the view is destroyed and never
        // touch a released binding.
        viewModel.errorMessage.observe(viewLifecycleOwner, ::showErrorMessage)
        viewModel.isMainCard.observe(viewLifecycleOwner, ::renderMainCard)
        viewModel.closeCardState.observe(viewLifecycleOwner, ::renderCloseCardState)

        observe(viewModel.eventsQueue, ::onEvent)
    }

    /**
     * Single-click listeners guard against a rapid double tap firing a second close request or
     * back navigation.
     */
    private fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()
        buttonRetry.setOnSingleClickListener { viewModel.closeCardRequested() }
        containerErrorBack.setOnSingleClickListener { viewModel.navigateBackRequested() }
    }

    /**
     * Example: while loading, the spinner shows, the retry button hides and the label reads the
     * closing text; any other state hides the spinner and restores the retry label and button.
     */
    private fun renderCloseCardState(state: LcenState<Unit>) {
        binding.progressCloseCard.isVisible = state.isLoading
        binding.textRetry.setText(
            getText(
                if (state.isLoading) R.string.card_close_error_closing_card
                else R.string.card_close_error_retry
            )
        )
        binding.buttonRetry.isVisible = !state.isLoading
    }

    private fun showErrorMessage(message: String?) {
        binding.textErrorMessage.text = message
    }

    /**
     * A main card gets no retry option and the main-card title, whereas an additional card shows
     * the retry container and its own title.
     */
    private fun renderMainCard(isMainCard: Boolean) {
        val containerRetryVisibility = when (isMainCard) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        binding.containerRetry.visibility = containerRetryVisibility

        val errorTitleText = when (isMainCard) {
            true -> getString(R.string.card_close_error_title_main_card)
            false -> getString(R.string.card_close_error_title_additional_card)
        }
        binding.textErrorTitle.text = errorTitleText
    }
}
