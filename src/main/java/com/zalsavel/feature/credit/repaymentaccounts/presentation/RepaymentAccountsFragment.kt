/*
 * Fragment that shows a main repayment account and a reorderable list of additional accounts, with
 * save, change, add-account and empty-state actions. Data flows one way: onViewCreated subscribes
 * to the view model's streams and pushes each value into views or the Epoxy controller. User
 * actions go back as handle* calls on the view model. The view model is lateinit and assigned only
 * in installScope, so every listener and observer relies on that having run first. Dragging list
 * items is allowed only while a save button state is present, tracked in dragEnabled.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyTouchHelper
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.repaymentaccounts.R
import com.zalsavel.feature.credit.repaymentaccounts.databinding.FragmentRepaymentAccountsBinding
import com.zalsavel.feature.credit.repaymentaccounts.di.RepaymentAccountsScope
import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewModel_
import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewState
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.button.ActionButtonViewState
import javax.inject.Inject

internal class RepaymentAccountsFragment @Inject constructor(
    private val scope: RepaymentAccountsScope
) : BaseFragment(R.layout.fragment_repayment_accounts) {

    /**
     * Reading this before installScope assigns it throws UninitializedPropertyAccessException, and
     * that includes the back callback and the controller lambdas.
     */
    private lateinit var viewModel: RepaymentAccountsViewModel

    private val binding: FragmentRepaymentAccountsBinding by viewBinding()
    override val navigationArguments: RepaymentAccountsFragmentArgs by navArgs()

    /**
     * Written by setSaveButtonState and read by dragCallback at every drag attempt, so a change
     * takes effect without rebuilding the list.
     */
    private var dragEnabled = false

    override fun installScope() {
        // The lambda runs against the installed scope and asks for the view model by class, with a
        // null second argument.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(RepaymentAccountsViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses go to the view model instead of popping directly, so it decides where
        // navigation goes.
        addOnBackPressedCallback { viewModel.handleNavigateBackClick() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViews()
        // The remaining streams are bound to viewLifecycleOwner, so their observers are dropped
        // when the view is destroyed and added again on recreation.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.repaymentAccountsState.observe(viewLifecycleOwner) { updateProgress(it) }
        viewModel.mainAccount.observe(viewLifecycleOwner) { setMainAccount(it) }
        viewModel.additionalAccounts.observe(viewLifecycleOwner) { setAccounts(it) }
        viewModel.saveButton.observe(viewLifecycleOwner) { setSaveButtonState(it) }
        viewModel.changeText.observe(viewLifecycleOwner) { setChangeVisible(it) }
        viewModel.addAccountText.observe(viewLifecycleOwner) { setAddAccountVisible(it) }
        viewModel.emptyAccounts.observe(viewLifecycleOwner) { setEmptyVisible(it) }
        // The triple carries, in order, the header visibility, the total sum and the balance,
        // which are formatted into the hint.
        viewModel.header.observe(viewLifecycleOwner) {
            setHeader(it.first, it.second, it.third)
        }
    }

    private fun initToolbar() {
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            title = getString(R.string.repayment_accounts_title),
            iconRes = R.drawable.icon_back,
            tintColor = getColorFromAttr(R.attr.color_text_inverted)
        )
    }

    private fun initViews() {
        setupAccountsList()
        bindEmptyAccountsText()
        binding.textAddAccount.setOnSingleClickListener {
            viewModel.handleAddAccountClick()
        }
        binding.textAdditionalAccountsChange.setOnSingleClickListener {
            viewModel.handleChangeClick()
        }
        binding.textAdditionalAccountsEmpty.setOnSingleClickListener {
            viewModel.handleOrderCardClick()
        }
        // The main account's reload icon and the list items' reload action both call the same
        // refresh handler.
        binding.productMainAccount.reloadIconClickListener = {
            viewModel.handleRefreshButtonClick()
        }
        binding.buttonSave.clickListener = {
            viewModel.handleSaveButtonClick()
        }
    }

    private fun bindEmptyAccountsText() {
        val linkText = getString(R.string.repayment_accounts_additional_accounts_empty_link)
        // The link text is passed as a format argument, so the full string contains it and the
        // span can locate it below.
        val fullText = getString(R.string.repayment_accounts_additional_accounts_empty, linkText)
        val spannableString = SpannableString(fullText)
        // The span colours only the first occurrence of the link text; for example, a link at
        // index 20 with length 8 colours characters 20 to 27.
        spannableString.setSpan(
            ForegroundColorSpan(
                requireColorFromAttr(R.attr.color_text_clickable)
            ),
            fullText.indexOf(linkText),
            fullText.indexOf(linkText) + linkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click listener set in initViews is on the whole text view, so tapping anywhere in it
        // triggers the order-card action.
        binding.textAdditionalAccountsEmpty.text = spannableString
    }

    /**
     * The controller is built when the fragment is constructed, before any view exists; its
     * lambdas read viewModel only when an item is clicked.
     */
    private val epoxyController = RepaymentAccountsEpoxyController(
        onCloseClick = { viewModel.handleRemoveRepaymentAccountItemClick(it) },
        onReloadClick = { viewModel.handleRefreshButtonClick() }
    )

    private fun setupAccountsList() {
        binding.listAccounts.setVertical()
        binding.listAccounts.setController(epoxyController)
        // Only ProductSelectViewModel_ items can be dragged, and dragCallback decides each time
        // whether dragging is allowed.
        EpoxyTouchHelper.initDragging(epoxyController)
            .withRecyclerView(binding.listAccounts)
            .forVerticalList()
            .withTarget(ProductSelectViewModel_::class.java)
            .andCallbacks(dragCallback)
    }

    private fun setAddAccountVisible(value: Boolean) {
        binding.textAddAccount.isVisible = value
    }

    private fun setMainAccount(viewState: ProductSelectViewState?) {
        // A null main account keeps whatever state the view already shows.
        viewState ?: return
        binding.productMainAccount.setState(viewState)
    }

    private fun setAccounts(list: List<ProductSelectViewState>) {
        // Each new list replaces the controller's data and triggers a model rebuild.
        epoxyController.setData(list)
    }

    private fun setSaveButtonState(viewState: ActionButtonViewState?) {
        // One nullable value drives both the button's visibility and whether items can be dragged.
        dragEnabled = viewState != null
        binding.buttonSave.isVisible = viewState != null
        // setState is still called when the state is null, after the button is hidden.
        binding.buttonSave.setState(viewState)
    }

    private fun setChangeVisible(value: Boolean) {
        binding.textAdditionalAccountsChange.isVisible = value
    }

    private fun setEmptyVisible(value: Boolean) {
        binding.groupEmpty.isVisible = value
    }

    private fun setHeader(showGroup: Boolean, totalSum: String, balance: String) {
        binding.rootHeader.isVisible = showGroup
        binding.textNotEnoughMoneyHint.text =
            getString(R.string.repayment_accounts_not_enough_money_hint, totalSum, balance)
    }

    private fun updateProgress(state: LcenState<Unit>) {
        // Only Loading shows the modal progress, and any other state hides it.
        setShowModalProgress(state is LcenState.Loading)
    }

    private val dragCallback = object : EpoxyTouchHelper.DragCallbacks<ProductSelectViewModel_>() {
        override fun isDragEnabledForModel(model: ProductSelectViewModel_?): Boolean {
            return dragEnabled;
        }

        override fun onDragReleased(model: ProductSelectViewModel_?, itemView: View?) {
            super.onDragReleased(model, itemView)
            // A release is ignored when the model has no state or account number.
            val accountNumber = model?.state()?.accountNumber ?: return
            viewModel.handleItemReleased(accountNumber)
        }

        // Called at each step of a drag; moving from position 4 to 6 calls handleItemMoved(3, 4),
        // and position 5 also maps to 3.
        override fun onModelMoved(
            fromPosition: Int,
            toPosition: Int,
            modelBeingMoved: ProductSelectViewModel_?,
            itemView: View?
        ) {
            // List positions are halved and made 1-based
            viewModel.handleItemMoved(fromPosition / 2 + 1, toPosition / 2 + 1)
        }
    }
}
