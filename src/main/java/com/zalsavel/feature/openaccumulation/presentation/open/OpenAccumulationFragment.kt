/*
 * Hosts the screen for opening an accumulation: it resolves its view model from an injected scope,
 * then observes the premium flag, the view state and a one-off event queue. Each state goes to
 * render, which hands it to an Epoxy controller for the list and toggles the progress bar and list
 * visibility. The controller gets view-model method references, so user input in the list flows
 * back to the view model. The viewModel field is set only inside installScope's callback, so that
 * callback must have run before onViewCreated reads it, or the lateinit access throws.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.databinding.FragmentOpenAccumulationBinding
import com.zalsavel.feature.openaccumulation.di.OpenAccumulationScope
import com.zalsavel.feature.openaccumulation.presentation.open.util.goalsLcenState
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.loading.lottie.setAnimationByUserType
import javax.inject.Inject

class OpenAccumulationFragment @Inject constructor(
    private val scope: OpenAccumulationScope,
) : BaseFragment(R.layout.fragment_open_accumulation) {

    /**
     * Assigned in onViewCreated from the already inflated layout view; initViews and render read
     * it afterwards.
     */
    private lateinit var binding: FragmentOpenAccumulationBinding

    private lateinit var viewModel: OpenAccumulationViewModel

    /**
     * Created in initViews and used by render through setData.
     */
    private lateinit var epoxyController: OpenAccumulationEpoxyController

    override val navigationArguments: OpenAccumulationFragmentArgs by navArgs()

    override var isDarkStatusBarIcons: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOpenAccumulationBinding.bind(view)

        viewModel.isPremium.observe(viewLifecycleOwner) { isPremium ->
            binding.progressBar.setAnimationByUserType(isPremium)
        }
        // Observers are registered before initViews creates the controller that render uses, so
        // the first state must arrive after this method returns.
        viewModel.liveState.observe(viewLifecycleOwner) { render(it) }
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
    }

    override fun installScope() {
        // Navigation arguments go into the scope, and the view model instance is then resolved
        // from it.
        scope.install(this, navigationArguments) {
            viewModel = it.getInstance(OpenAccumulationViewModel::class.java, null)
        }
    }

    private fun initViews() {
        // The method references are positional, so their order must match the controller's
        // constructor parameters.
        epoxyController = OpenAccumulationEpoxyController(
            viewModel::initialAmountChanged,
            viewModel::initialAmountIncreased,
            viewModel::goalAmountChanged,
            viewModel::periodSelected,
            viewModel::periodChanged,
            viewModel::accumulationPositionChanged,
            viewModel::sourceProductPicked,
            viewModel::sourcePickerToggleRequested,
            viewModel::retryLoadSourcesRequested,
            viewModel::retryLoadExchangeRatesRequested,
            viewModel::loadAccumulationCalculatorRequested,
            viewModel::continueRequested,
            viewModel::showAccumulationDetailsRequested,
            viewModel::retryLoadInterestRatesRequested,
            viewModel::showGoalsRequested,
            viewModel::onDateSelected,
            viewModel::currencySelected,
            viewModel::onChangeCustomGoal,
            viewModel::onChangePaymentDay,
            viewModel::onChangePaymentState,
        )

        binding.toolbar.run {
            addTopSystemWindowInset()
            init(
                title = getString(R.string.open_accumulation_title),
                backgroundColor = getColor(R.color.white),
            )
        }

        binding.root.addBottomSystemWindowInset()
        binding.listContent.setController(epoxyController)
    }

    private fun render(state: OpenAccumulationViewState) {
        epoxyController.setData(state)
        setShowModalProgress(state.showModalProgress)
        // The spinner shows while either the main state or the goals state is loading.
        binding.progressBar.isVisible = state.lcenState.isLoading() || state.goalsLcenState().isLoading()
        // For example, main state content but goals loading gives spinner shown and list hidden;
        // main state error with goals loaded shows the list.
        binding.listContent.isVisible =
            (state.lcenState.isContent() || state.lcenState.isError()) && !state.goalsLcenState().isLoading()
    }
}
