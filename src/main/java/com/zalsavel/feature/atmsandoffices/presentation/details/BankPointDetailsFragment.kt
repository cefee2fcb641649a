/*
 * Shows the details of one bank point in a bottom sheet dialog, driven by a view model's state.
 * The factory gets the fragment from a Toothpick scope and stores the point id and the selection
 * flag in the arguments. installScope passes those parameters into the feature scope and takes the
 * view model from it. onViewCreated then applies insets and renders every emitted state.
 * Navigation clicks go to an intent helper and the other actions go to the view model; enrollment
 * actions close the sheet first.
 */
package com.zalsavel.feature.atmsandoffices.presentation.details

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.FragmentAtmsAndOfficesDetailsBinding
import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesDetailsScope
import com.zalsavel.feature.atmsandoffices.presentation.details.entity.BankPointDetailsUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointDetailsItemViewState
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.intent.openNavigationApplicationOrBrowser
import javax.inject.Inject
import toothpick.Scope

/**
 * The scope is supplied through constructor injection, which is why instances come from
 * newInstance rather than a plain constructor call.
 */
class BankPointDetailsFragment @Inject constructor(
    private val scope: AtmsAndOfficesDetailsScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_atms_and_offices_details) {

    // region Parameters
    private var parameters: BankPointDetailsViewModel.Parameters by arguments.parcelable()
    // endregion

    // region Binding
    private val binding: FragmentAtmsAndOfficesDetailsBinding by viewBinding()
    // endregion

    // region View model
    private lateinit var viewModel: BankPointDetailsViewModel
    // endregion

    // region Insets
    private fun FragmentAtmsAndOfficesDetailsBinding.applyInsetsAndIsExpanded(): Boolean {
        root.addVerticalSystemWindowInsets()

        // Reports whether the sheet is fully expanded at the moment it is called.
        return behavior.state == BottomSheetBehavior.STATE_EXPANDED
    }
    // endregion

    // region Show
    private fun FragmentAtmsAndOfficesDetailsBinding.showBankPoint(bankPoint: BankPointDetailsUiEntity?) {
        // Visibility
        container.isVisible = bankPoint != null

        // A null point only hides the container; data and listeners from an earlier state stay
        // attached.
        if (bankPoint != null) {
            // Data
            detailsPreview.setState(BankPointDetailsItemViewState(bankPoint, true, false))
            details.setData(bankPoint)

            // Listeners
            details.setOnOpenNavigationClicked(this@BankPointDetailsFragment::openNavigationApplicationOrBrowser)
            details.setOnSelectClicked(viewModel::onOfficeSelected)
            // The sheet is dismissed before the view model is told, so any screen it opens is not
            // covered by this dialog.
            details.setOnEnrollmentClicked {
                dismiss()

                viewModel.onEnrollmentRequested(it)
            }
            // These five views appear or disappear together, depending only on whether the point
            // has enrollment data.
            val separators = listOf(
                opaqueSpaceDividerTop,
                opaqueSpaceTop,
                enrollmentInfo,
                opaqueSpaceDividerBottom,
                opaqueSpaceBottom
            )
            val enrollment = bankPoint.enrollment
            if (enrollment != null) {
                separators.forEach { it.visibility = View.VISIBLE }
                enrollmentInfo.setEnrollment(enrollment)
                enrollmentInfo.setOnClickListener {
                    dismiss()
                    viewModel.enrollmentInfoRequested(enrollment.id)
                }
            } else {
                separators.forEach { it.visibility = View.GONE }
            }

            // Size
            root.doOnPreDraw {
                // This waits until just before drawing because the root has no measured height
                // until layout. Using the full height as the peek height makes the collapsed sheet
                // show all of its content.
                behavior.peekHeight = binding.root.height
            }
        }
    }
    // endregion

    // region Lifecycle
    override fun installScope() {
        scope.install(this, parameters) {
            // viewModel is lateinit and is assigned only here, so it must be installed before
            // onViewCreated observes it.
            viewModel = getInstance(BankPointDetailsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) { applyInsetsAndIsExpanded() }

        // Every emission re-renders the whole point and sets all click listeners again.
        viewModel.liveState.observe(viewLifecycleOwner) { viewState ->
            binding.showBankPoint(viewState.bankPoint)
        }
    }
    // endregion

    // region Factory
    companion object {
        fun newInstance(
            scope: Scope,
            bankPointId: String,
            isSelectionOn: Boolean,
        ): BankPointDetailsFragment {
            val fragment = scope.getInstance(BankPointDetailsFragment::class.java, null)
            // The parameters are written into the arguments, so installScope can read them after
            // the fragment is recreated.
            fragment.parameters = BankPointDetailsViewModel.Parameters(bankPointId, isSelectionOn)
            return fragment
        }
    }
    // endregion
}
