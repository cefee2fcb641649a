/*
 * Screen where the user enters the cardholder name before continuing to the reissue confirmation.
 * The view model drives the name input state and Next button availability through live data, while
 * name edits and Next clicks are forwarded back to it. The view model is created in installScope,
 * which must run before onViewCreated reads it.
 */
package com.zalsavel.feature.cardreissue.presentation.cardholder

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.cardreissue.R
import com.zalsavel.feature.cardreissue.databinding.FragmentCardholderNameEnterBinding
import com.zalsavel.feature.cardreissue.di.CardholderNameEnterScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.input.TextInputViewState
import javax.inject.Inject

internal class CardholderNameEnterFragment @Inject constructor(
    private val scope: CardholderNameEnterScope
) : BaseFragment(R.layout.fragment_cardholder_name_enter) {
    private val binding by viewBinding<FragmentCardholderNameEnterBinding>()
    override val navigationArguments: CardholderNameEnterFragmentArgs by navArgs()
    override var isDarkStatusBarIcons = true
    /**
     * Assigned only inside installScope; any access before that throws.
     */
    private lateinit var viewModel: CardholderNameEnterViewModel

    override fun installScope() {
        // Navigation arguments are handed to the scope so the view model it creates can use them.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardholderNameEnterViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so observers are dropped when the view is destroyed, not the
        // fragment.
        viewModel.nameInputStateLive.observe(viewLifecycleOwner) { state ->
            setNameInputState(state)
        }
        viewModel.buttonNextEnabledLive.observe(viewLifecycleOwner) { enabled ->
            setNextButtonEnabled(enabled)
        }
        // One-off events come through a queue rather than state.
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
        bindListeners()
    }

    private fun initViews() {
        // Pads the root by status and navigation bar heights.
        binding.root.addVerticalSystemWindowInsets()
        binding.toolbar.init(
            title = getString(R.string.card_reissue_card_data_title),
            backgroundColor = getColor(R.color.black)
        )
    }

    private fun setNextButtonEnabled(enabled: Boolean) {
        binding.buttonNext.isEnabled = enabled
    }

    private fun setNameInputState(state: TextInputViewState) {
        binding.editCardholderName.setState(state)
    }

    private fun bindListeners() {
        // The single-click listener keeps rapid taps from requesting continuation twice.
        binding.buttonNext.setOnSingleClickListener { viewModel.continueRequested() }
        // Only the formatted name is forwarded; the listener's second argument is ignored.
        binding.editCardholderName.formattedChangeListener = { name, _ ->
            viewModel.cardHolderNameChanged(name)
        }
    }
}
