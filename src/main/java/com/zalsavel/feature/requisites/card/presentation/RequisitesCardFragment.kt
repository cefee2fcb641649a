/*
 * Shows the requisites of one card as a vertical list, driven by a view model that comes from an
 * injected scope. newInstance builds the fragment through the parent's fragment factory and stores
 * the card id in the arguments. installScope hands those parameters to the scope, which supplies
 * the view model. Once the view exists, each state rebuilds the list and switches visible views,
 * the premium flag picks the loading animation, and queued events may open an alert sheet.
 */
package com.zalsavel.feature.requisites.card.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentRequisitesCardBinding
import com.zalsavel.feature.requisites.card.di.RequisitesCardScope
import com.zalsavel.feature.requisites.card.presentation.view.CardRequisiteViewModel_
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.uicomponent.loading.lottie.setAnimationByUserType
import javax.inject.Inject

class RequisitesCardFragment @Inject constructor(
    private val scope: RequisitesCardScope
) : BaseFragment(R.layout.fragment_requisites_card) {
    /**
     * Set only inside installScope, so that call must come before onViewCreated reads it.
     */
    internal lateinit var viewModel: RequisitesCardViewModel
    private lateinit var stateDelegate: ViewStateDelegate
    private val binding by ViewBindingDelegate(this, FragmentRequisitesCardBinding::class) { view }

    /**
     * Backed by the fragment's arguments bundle: newInstance writes it and installScope reads it
     * back.
     */
    private var parameters by arguments.parcelable<RequisitesCardViewModel.RequisitesCardParameters>()

    override fun installScope() {
        scope.install(this, parameters) {
            viewModel = getInstance(RequisitesCardViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, Observer<RequisitesCardViewState> { renderState(it) })
        viewModel.isPremium.observe(viewLifecycleOwner, Observer<Boolean> { binding.progress.setAnimationByUserType(it) })
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
    }

    override fun onEvent(event: Event) {
        // Only ShowRequisitesAlert is handled here; every other event goes to the base class.
        if (event is ShowRequisitesAlert) showRequisitesAlert()
        else super.onEvent(event)
    }

    private fun initViews() = with(binding) {
        (cardRequisitesList).setVertical()
        // The list is in the first three groups, progress only in the second and errorView only in
        // the last.
        stateDelegate = ViewStateDelegate(
            listOf(cardRequisitesList),
            listOf(cardRequisitesList, progress),
            listOf(cardRequisitesList),
            listOf(errorView)
        )
    }

    private fun renderState(state: RequisitesCardViewState) {
        stateDelegate.apply(state.fetchCardSecureRequisitesState)
        binding.cardRequisitesList.withModels {
            state.cardRequisites.forEachIndexed { index, cardRequisitesItem ->
                add(CardRequisiteViewModel_().apply {
                    // Ids come from position, so the third item is always "requisiteCard_2" and
                    // reordered items count as changed rows, not moves.
                    id("requisiteCard_$index")
                    requisiteCard(cardRequisitesItem)
                    iconClickListener {
                        // Passes the item captured for this row, not one looked up again at click
                        // time.
                        viewModel.revealAttributeRequested(cardRequisitesItem)
                    }
                })
            }
        }
    }

    private fun showRequisitesAlert() = show(createBottomSheetDialog {
        title(com.zalsavel.feature.card.R.string.credit_card_details_alert_title)
        description(com.zalsavel.feature.card.R.string.credit_card_details_alert_message)
        actionButton(com.zalsavel.feature.card.R.string.dialog_agree, true)
    }, "card_requisites_alert")

    companion object {
        // Goes through the parent's child fragment factory so the injected constructor is used
        // rather than a no-argument one.
        fun newInstance(parentFragment: Fragment, cardId: String): RequisitesCardFragment =
            (parentFragment.childFragmentManager.fragmentFactory.instantiate(
                parentFragment.requireContext().classLoader,
                RequisitesCardFragment::class.java.name
            ) as RequisitesCardFragment).apply {
                parameters = RequisitesCardViewModel.RequisitesCardParameters(cardId)
            }
    }
}
