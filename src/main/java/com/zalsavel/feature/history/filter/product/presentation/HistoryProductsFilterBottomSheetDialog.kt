/*
 * Bottom sheet that shows product filter groups in an Epoxy list with an apply button, driven by a
 * view model. viewModel is lateinit and is assigned only in installScope, so that call has to
 * happen before onViewCreated and before the lazy controller is first read. groupsState feeds the
 * controller, applyButtonState enables or disables the button, and every finished model build
 * animates the sheet to its new size.
 */
package com.zalsavel.feature.history.filter.product.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.transition.AutoTransition
import com.airbnb.epoxy.DiffResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.databinding.DialogBottomSheetHistoryProductsFilterBinding
import com.zalsavel.feature.history.filter.product.di.HistoryProductsFilterScope
import com.zalsavel.feature.history.filter.product.presentation.model.HistoryProductFilterGroupUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import javax.inject.Inject

class HistoryProductsFilterBottomSheetDialog @Inject constructor(
    private val scope: HistoryProductsFilterScope
) : BaseBottomSheetDialogFragment(R.layout.dialog_bottom_sheet_history_products_filter) {

    private lateinit var viewModel: HistoryProductsFilterViewModel

    private val binding: DialogBottomSheetHistoryProductsFilterBinding by ViewBindingDelegate(
        this,
        DialogBottomSheetHistoryProductsFilterBinding::class
    ) { view }
    /**
     * Created on first access in initViews, so its three callbacks are bound to the viewModel
     * instance that exists at that moment.
     */
    private val epoxyController by androidLazy {
        HistoryProductsFilterEpoxyController(
            viewModel::toggleActiveProductsRequested,
            viewModel::itemSelectRequested,
            viewModel::groupToggleRequested
        )
    }
    override val navigationArguments: HistoryProductsFilterBottomSheetDialogArgs by navArgs()

    /**
     * Called after each Epoxy model build so that the sheet follows the list's new content size.
     */
    private fun animateModelChange(
        binding: DialogBottomSheetHistoryProductsFilterBinding,
        dialog: HistoryProductsFilterBottomSheetDialog,
        it: DiffResult
    ) {
        val parent = binding.root.parent as ViewGroup
        // The recycler's children are left out of the transition, so only the surrounding layout
        // is animated.
        val transition = AutoTransition().excludeChildren(binding.recycler, true)
        parent.beginDelayedTransition(transition)

        // Resetting the peek height makes the sheet re-measure its new content
        dialog.behavior.peekHeight = 0
        // Going through 0 first makes sure the value really changes, so the behavior lays out
        // again even when it was already MATCH_PARENT.
        dialog.behavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun installScope() {
        // Installs the DI scope with the navigation arguments, then takes the view model from it
        // and attaches it as a lifecycle observer of this fragment.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(
                HistoryProductsFilterViewModel::class.java,
                null
            )

            lifecycle.addObserver(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.applyButtonState.observe(viewLifecycleOwner) {
            setApplyButtonEnabled(it)
        }
        viewModel.groupsState.observe(viewLifecycleOwner) {
            // The triple holds the groups list, the hidden border flag and the archived border
            // flag, in that order.
            setGroupsData(it.first, it.second, it.third)
        }
    }

    private fun initViews() = with(binding) {
        recycler.setController(epoxyController)

        buttonApply.onClickDismissAction { viewModel.applyFiltersRequested() }

        // The sheet opens fully expanded, and with skipCollapsed a downward drag goes straight to
        // hidden.
        behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Registered on each view creation; every model build then runs the resize animation.
        epoxyController.addModelBuildListener {
            animateModelChange(this@with, this@HistoryProductsFilterBottomSheetDialog, it)
        }
    }

    private fun setApplyButtonEnabled(enabled: Boolean) {
        binding.buttonApply.isEnabled = enabled
    }

    private fun setGroupsData(
        groups: List<HistoryProductFilterGroupUiEntity>,
        isBorderedByHidden: Boolean,
        isBorderedByArchived: Boolean,
    ) {
        // Epoxy rebuilds its models from this data, and the build listener registered in initViews
        // then animates the change.
        epoxyController.setData(groups, isBorderedByHidden, isBorderedByArchived)
    }
}
