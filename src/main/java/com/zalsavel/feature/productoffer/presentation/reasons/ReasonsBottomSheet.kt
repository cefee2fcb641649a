/*
 * Shows a bottom sheet that renders reasons through an Epoxy controller, backed by a
 * ReasonsBottomSheetViewModel taken from a DI scope. installScope installs the scope with the
 * navigation arguments and pulls the view model from it. viewModel is lateinit and assigned only
 * there, so the controller and the observers in onViewCreated need that step to have run first.
 * View state flows into renderState, which drives modal progress and the list, and one-off events
 * arrive through eventsQueue.
 */
package com.zalsavel.feature.productoffer.presentation.reasons

import toothpick.ktp.extension.getInstance
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.productoffer.R
import com.zalsavel.feature.productoffer.di.ReasonsBottomSheetScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.databinding.BottomSheetCommonEpoxyRvBinding
import javax.inject.Inject

internal class ReasonsBottomSheet @Inject constructor(
    private val scope: ReasonsBottomSheetScope
) : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_common_epoxy_rv) {

    private val binding: BottomSheetCommonEpoxyRvBinding by ViewBindingDelegate(
        this,
        BottomSheetCommonEpoxyRvBinding::class
    ) { view }
    override val navigationArguments: ReasonsBottomSheetArgs by navArgs()

    private lateinit var viewModel: ReasonsBottomSheetViewModel

    /**
     * Lazy because the bound reference viewModel::hideProductOffer reads the lateinit viewModel
     * when it is created. The second callback closes the sheet.
     */
    private val controller: ReasonsEpoxyController by androidLazy {
        ReasonsEpoxyController(
            viewModel::hideProductOffer,
            ::dismiss
        )
    }

    override fun installScope() {
        scope.install(
            this,
            navigationArguments
        ) {
            // The null name asks the scope for the unnamed binding of the view model.
            viewModel = getInstance(ReasonsBottomSheetViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observing with viewLifecycleOwner ties updates to the view's lifetime and not to the
        // fragment's.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderState(state: ReasonsBottomSheetViewState) {
        showModalProgress = state.showModalProgress
        // The whole state goes to the controller, which rebuilds the list from it.
        controller.setData(state)
    }

    private fun initViews() {
        with(binding) {
            listDetails.run {
                setController(controller)
                setVertical()
            }

            root.addVerticalSystemWindowInsets()
        }
        // Opens the sheet fully expanded, not in its collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
