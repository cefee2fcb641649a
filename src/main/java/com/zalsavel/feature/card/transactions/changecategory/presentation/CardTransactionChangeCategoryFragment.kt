/*
 * Hosts the change-category screen: a toolbar, the category list and an apply button. installScope
 * builds the view model from the scope and the navigation arguments. onViewCreated then subscribes
 * to its one-off events and view state, and each new state is pushed to the list controller and
 * decides whether the button is enabled. Category taps and apply clicks are forwarded to the view
 * model, which drives loading, errors and navigation.
 */
package com.zalsavel.feature.card.transactions.changecategory.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.changecategory.di.CardTransactionsChangeCategoryScope
import com.zalsavel.feature.card.transactions.databinding.FragmentCardTransactionChangeCategoryBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class CardTransactionChangeCategoryFragment @Inject constructor(
    private val scope: CardTransactionsChangeCategoryScope
) : BaseFragment(R.layout.fragment_card_transaction_change_category) {

    private val navArgs: CardTransactionChangeCategoryFragmentArgs by navArgs()
    /**
     * Assigned in installScope, and reading it before then throws; the controller's click lambda
     * below reads it only when a row is tapped.
     */
    private lateinit var viewModel: CardTransactionChangeCategoryViewModel

    private val bindingDelegate = ViewBindingDelegate(this, FragmentCardTransactionChangeCategoryBinding::class) { it.view }
    private val binding by bindingDelegate
    private val epoxyController = CardTransactionChangeCategoryEpoxyController(
        onCategoryClick = { viewModel.selectCategoryRequested(it) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.getViewState().observe(viewLifecycleOwner, ::render)
        // A system back press goes through the view model with hasChanges = false, while a
        // successful save passes true.
        addOnBackPressedCallback { viewModel.navigateBack(hasChanges = false) }
        initViews()
    }

    private fun initViews() {
        binding.toolbar.run {
            addTopSystemWindowInset()
            init(
                title = getString(R.string.card_transactions_category_change_title),
                iconRes = R.drawable.icon_escape,
                tintColor = getColor(R.color.black)
            )
        }
        binding.recyclerCategories.setController(epoxyController)
        binding.buttonApply.setOnSingleClickListener { viewModel.applyChangeRequested() }
    }

    private fun render(state: CardTransactionChangeCategoryViewState) {
        epoxyController.setData(state)
        // A Content state means the save succeeded, so rendering it leaves the screen. An Error
        // state shows a message and re-enables the button for another try.
        val isButtonEnabled = when (state.lcenState) {
            is LcenState.Loading -> false
            is LcenState.Content -> {
                viewModel.navigateBack(hasChanges = true)
                true
            }
            is LcenState.Error -> {
                showError(R.string.card_transactions_category_change_error)
                true
            }
            is LcenState.None -> true
        }
        // Apply stays disabled while loading and whenever the selection equals the original. For
        // example, old and new both set to the same category gives false even in the None state.
        binding.buttonApply.isEnabled = (isButtonEnabled && state.oldCategory != state.newCategory)
    }

    override fun installScope() {
        // The view model is fetched inside the scope set up with the navigation arguments, and
        // this must happen before onViewCreated reads viewModel.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardTransactionChangeCategoryViewModel::class.java, null)
        }
    }

    override val navigationArguments: CardTransactionChangeCategoryFragmentArgs
        get() = navArgs
}
