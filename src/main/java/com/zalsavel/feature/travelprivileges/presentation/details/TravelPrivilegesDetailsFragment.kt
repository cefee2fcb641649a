/*
 * Bottom-sheet dialog showing a privilege's title, its numbered condition steps and an optional
 * external-link button, all driven by a view model taken from a DI scope installed with the
 * navigation arguments. Once the view exists, each view-model stream is observed and rendered:
 * steps feed the Epoxy controller and expand the sheet, the link toggles a button whose clicks go
 * back to the view model, and a flag toggles modal progress. One-off events from a separate queue
 * are handed to onEvent.
 */
package com.zalsavel.feature.travelprivileges.presentation.details

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.travelprivileges.R
import com.zalsavel.feature.travelprivileges.databinding.FragmentTravelPrivilegesDetailsBinding
import com.zalsavel.feature.travelprivileges.di.TravelPrivilegesDetailsScope
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesConditionStepsUiEntity
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesExternalLinkUiEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.recycler.setVertical
import javax.inject.Inject

internal class TravelPrivilegesDetailsFragment @Inject constructor(
    private val scope: TravelPrivilegesDetailsScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_travel_privileges_details) {

    /**
     * Assigned inside installScope, and onViewCreated reads it, so the scope must be installed
     * first or the lateinit access throws.
     */
    private lateinit var viewModel: TravelPrivilegesDetailsViewModel

    private val binding by ViewBindingDelegate(this, FragmentTravelPrivilegesDetailsBinding::class) { view }
    private val navArgs by navArgs<TravelPrivilegesDetailsFragmentArgs>()
    /**
     * Kept for the fragment's lifetime and attached to the recycler again each time the view is
     * created.
     */
    private val conditionsController = TravelPrivilegesConditionStepsEpoxyController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.title.observe(viewLifecycleOwner) {
            binding.textTravelPrivilegesTitle.text = it
        }
        viewModel.steps.observe(viewLifecycleOwner) {
            renderConditionSteps(it)
        }
        viewModel.externalLink.observe(viewLifecycleOwner) {
            bindExternalLink(it)
        }
        viewModel.showModalProgress.observe(viewLifecycleOwner) {
            renderModalProgress(it)
        }
        observe(viewModel.eventsQueue, this::onEvent)
    }

    override fun installScope() {
        scope.install(this, navArgs) {
            viewModel = getInstance(TravelPrivilegesDetailsViewModel::class.java, null)
        }
    }

    private fun initViews() {
        binding.recyclerTravelPrivilegesConditions.apply {
            setVertical()
            setController(conditionsController)
        }
    }

    private fun renderConditionSteps(steps: List<TravelPrivilegesConditionStepsUiEntity>) {
        conditionsController.setData(steps)
        // The sheet is expanded on every steps emission so that the new list is fully visible.
        expandBottomSheet()
    }

    private fun renderModalProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun bindExternalLink(link: TravelPrivilegesExternalLinkUiEntity?) {
        binding.buttonExternalLink.run {
            // A null link only hides the button, and the text and click listener from an earlier
            // link are left as they were.
            isVisible = link != null
            link?.let { externalLink ->
                text = externalLink.text
                setOnSingleClickListener {
                    viewModel.externalLinkRequested(externalLink.url)
                }
            }
        }
    }

    /**
     * Does nothing when the dialog is null or is not a BottomSheetDialog.
     */
    private fun expandBottomSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
