/*
 * Shows the account requisites for one id and requisites type, with a copy action per row, a share
 * button and a foreign-currency picker. Instances come from the parent's fragment factory, and the
 * id and type travel in the arguments bundle. installScope hands those parameters to the scope and
 * takes the view model from it. onViewCreated subscribes to the view model's state, currency,
 * premium flag and event queue, then wires the views. Currency picks go out to the view model as
 * events, and the chosen code comes back through optionSelected.
 */
package com.zalsavel.feature.requisites.account.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentRequisitesAccountBinding
import com.zalsavel.feature.databinding.ListItemRequisiteBinding
import com.zalsavel.feature.requisites.account.di.RequisitesAccountScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.SelectOptionBottomSheetDialog
import com.zalsavel.uicomponent.loading.lottie.setAnimationByUserType
import javax.inject.Inject

class RequisitesAccountFragment @Inject constructor(
    private val scope: RequisitesAccountScope
) : BaseFragment(R.layout.fragment_requisites_account) {

    companion object {
        fun newInstance(
            parentFragment: Fragment,
            id: String,
            type: RequisitesType
        ): RequisitesAccountFragment {
            // The constructor takes an injected scope, so the fragment is built by the child
            // fragment manager's factory, not called directly; the cast expects that factory to
            // return this class.
            return parentFragment.childFragmentManager.fragmentFactory
                .instantiate(
                    parentFragment.requireContext().classLoader,
                    RequisitesAccountFragment::class.java.name
                ).let { fragment ->
                    fragment as RequisitesAccountFragment
                    // Stored through the arguments delegate, so id and type are in the Bundle and
                    // survive recreation.
                    fragment.parameters = RequisitesAccountViewModel
                        .RequisitesAccountParameters(id, type)
                    fragment
                }
        }
    }

    /**
     * Read by installScope; it must be set before the scope is installed.
     */
    private var parameters by arguments.parcelable<RequisitesAccountViewModel.RequisitesAccountParameters>()

    // The binding is bound to the fragment's root view
    private val binding by ViewBindingDelegate(this, FragmentRequisitesAccountBinding::class) { view }

    /**
     * Assigned in setupViews and used by render to switch between content, loading and error.
     */
    private lateinit var stateDelegate: ViewStateDelegate

    /**
     * Set inside installScope from the scope; every click, observer and dialog callback goes
     * through it.
     */
    lateinit var viewModel: RequisitesAccountViewModel

    /**
     * LcenState.None leaves every view as it already is.
     */
    private fun render(state: RequisitesAccountViewState) {
        when (state.fetchContentState) {
            is LcenState.Content -> {
                // A new adapter is built from accountItems on each Content state; the copy icon
                // passes the row's own item back to the view model.
                binding.listRequisites.adapter = itemsAdapter(state.accountItems) { item ->
                    bind<ListItemRequisiteBinding>(
                        R.layout.list_item_requisite
                    ) {
                        textRequisitesTitle.setText(item.titleRes)
                        textRequisitesSubtitle.setText(item.text)
                        iconRequisiteCopy.setOnSingleClickListener {
                            viewModel.copyRequisiteRequested(item)
                        }
                    }
                }
                // Only this branch changes the button, so it stays enabled after a later Loading
                // or Error.
                binding.buttonSendRequisites.isEnabled = true
                stateDelegate.showContent()
            }
            is LcenState.Loading -> stateDelegate.showLoading()
            is LcenState.Error -> stateDelegate.showError()
            is LcenState.None -> Unit
        }
    }

    private fun renderForeignCurrency(currency: Money.Currency?) {
        // A null currency hides the view and skips setCurrency.
        binding.foreignCurrencyName.isVisible = currency != null
        currency?.let { binding.foreignCurrencyName.setCurrency(it) }
    }

    private fun setupViews() {
        // Content maps to the scroll view, loading to the progress view, and errors to the error
        // view.
        stateDelegate = ViewStateDelegate(
            binding.scrollView,
            binding.progress,
            errorView = binding.errorView
        )

        binding.buttonSendRequisites.setOnSingleClickListener {
            viewModel.shareRequisitesRequested()
        }

        binding.listRequisites.setVertical()

        // Tapping the currency view asks the view model for options; it answers with a
        // ShowSelectOption event.
        binding.foreignCurrencyName.onCurrenciesShowClickListener = viewModel::selectOptionRequested
    }

    private fun showSelectOption(option: RequisitesAccountEvent.ShowSelectOption) {
        // The dialog's callback drops its second argument and passes only the selected code to
        // optionSelected.
        show(
            SelectOptionBottomSheetDialog.newInstance(
                option.dialogTitle,
                option.selectedCode,
                option.options
            ) { selectedCode, _ -> viewModel.optionSelected(selectedCode) },
            "select_option_bottom_sheet"
        )
    }

    override fun installScope() {
        scope.install(this, parameters) {
            viewModel = getInstance(RequisitesAccountViewModel::class.java, null)
        }
    }

    /**
     * Only ShowSelectOption is handled here; any other event goes to BaseFragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is RequisitesAccountEvent.ShowSelectOption -> {
                showSelectOption(event)
            }
            else -> {
                super.onEvent(event)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.liveState.observe(viewLifecycleOwner, this::render)
        viewModel.selectedForeignCurrency.observe(viewLifecycleOwner, this::renderForeignCurrency)
        // The progress animation is chosen by the premium flag.
        viewModel.isPremium.observe(viewLifecycleOwner) { binding.progress.setAnimationByUserType(it) }
        // Queued events from the view model are dispatched through onEvent.
        observe(this, viewModel.eventsQueue, ::onEvent)

        setupViews()

    }
}
