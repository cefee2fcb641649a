/*
 * Hosts the goal selection screen: the ViewModel comes from the injected scope, and its state
 * drives both a modal progress indicator and an Epoxy list. A tapped goal is forwarded to the
 * ViewModel.
 */
package com.zalsavel.feature.openaccumulation.presentation.goalselection

import android.os.Bundle
import android.view.View

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.databinding.FragmentGoalSelectionBinding
import com.zalsavel.feature.openaccumulation.di.GoalSelectionScope
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor

import javax.inject.Inject

class GoalSelectionFragment @Inject constructor(
    private val scope: GoalSelectionScope
) : BaseFragment(R.layout.fragment_goal_selection) {
    private lateinit var binding: FragmentGoalSelectionBinding
    private lateinit var viewModel: GoalSelectionViewModel

    private lateinit var epoxyController: GoalSelectionFragmentEpoxyController

    private fun initViews() {
        // The controller is given the ViewModel's handler, so viewModel must already have been set
        // by installScope.
        epoxyController = GoalSelectionFragmentEpoxyController(viewModel::onGoalSelected)

        with(binding) {
            toolbar.addTopSystemWindowInset()
            toolbar.init(
                title = getString(R.string.open_accumulation_goal_title),
                titleColor = getColor(R.color.primary_black)
            )
            root.addBottomSystemWindowInset()

            with(listContent) {
                setController(epoxyController)
            }
        }
    }

    /**
     * The progress overlay is shown only while goals load, and the controller rebuilds the whole
     * list from each state.
     */
    private fun render(state: GoalSelectionViewState) {
        setShowModalProgress(state.goalsState.isLoading())
        epoxyController.setData(state)
    }

    override fun installScope() {
        // viewModel is lateinit and is read in onViewCreated, so the scope has to be installed
        // before the view is created.
        scope.install(this) {
            viewModel = it.getInstance(GoalSelectionViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGoalSelectionBinding.bind(view)
        // render uses epoxyController, which initViews sets below. LiveData delivers only once the
        // view lifecycle is started, which happens after this method returns.
        viewModel.liveState.observe(viewLifecycleOwner, ::render)
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
    }
}
