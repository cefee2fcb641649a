/*
 * Shows one credit account, identified by the account number from the navigation arguments, and
 * turns the view model's observable state into header, repayment button, action tabs and
 * bottom-sheet dialogs. onViewCreated builds the views and subscribes to the view model, and each
 * handle or show method redraws one part of the screen from the values it is given. Taps on the
 * header, the repayment button, the action tabs and the dialogs go back to the view model as
 * requests. The design applied by showCredit is kept in a field, so later app-bar collapse changes
 * can retint the toolbar without reloading the credit. onResume attaches the scroll and refresh
 * listeners and onPause removes the app-bar offset listener.
 */
package com.zalsavel.feature.credit.presentation.main

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentCreditBinding
import com.zalsavel.feature.credit.di.CreditScope
import com.zalsavel.feature.credit.presentation.encumbrance.EncumbranceBottomSheetDialog
import com.zalsavel.feature.credit.presentation.entity.CreditActionUiEntity
import com.zalsavel.feature.credit.presentation.extensions.createArchiveBottomSheet
import com.zalsavel.feature.credit.presentation.extensions.createCongratulationBottomSheet
import com.zalsavel.feature.credit.presentation.extensions.createLaterDialog
import com.zalsavel.feature.credit.presentation.extensions.createOverdueBottomSheet
import com.zalsavel.feature.credit.presentation.view.CreditDesignFactory
import com.zalsavel.feature.credit.presentation.view.CreditHeaderView
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.data.exception.NoRepaymentInfoException
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.OverduePayment
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

class CreditFragment @Inject constructor(
    private val scope: CreditScope
) : BaseFragment(R.layout.fragment_credit) {

    override val navigationArguments by navArgs<CreditFragmentArgs>()

    private val binding by ViewBindingDelegate(this, FragmentCreditBinding::class) { view }

    /**
     * Assigned only inside the installScope block, so reading it before that block has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CreditViewModel

    /**
     * Last collapse state the toolbar tint was drawn for; the offset listener compares against it
     * so the tint is only recomputed when the state flips.
     */
    private var isCollapsed = false

    /**
     * Shared by the app-bar offset listener and the scroll listener, so pull-to-refresh needs both
     * the app bar at offset zero and the content scrolled to the top.
     */
    private var isAppBarExpanded = true

    /**
     * Stays null until the first credit content arrives, and until then updateToolbarTint does
     * nothing.
     */
    private var design: BankProductDesign? = null

    /**
     * The view model is built inside the credit scope with the account number from the navigation
     * arguments, so each account gets its own view model parameters.
     */
    override fun installScope() = scope.install(this, CreditViewModel.Parameters(navigationArguments.accountNumber)) {
        viewModel = getInstance(CreditViewModel::class.java, null)
    }

    override fun onPause() {
        super.onPause()

        detachListeners()
    }

    override fun onResume() {
        super.onResume()

        // The view model is told about the resume before the listeners are attached again.
        viewModel.handleResumed()
        attachListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refresh.addTopSystemWindowInset()

        setupToolbar()
        initViews()
        setupActions()

        // Every subscription uses the view lifecycle, so updates stop when the view is destroyed
        // and only reach a binding that still exists.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.credit.observe(viewLifecycleOwner) { (credit, state) -> handleCreditState(credit, state) }
        viewModel.repaymentInfo.observe(viewLifecycleOwner) { (visible, info, state) ->
            handleRepaymentState(visible, info, state)
        }
        viewModel.actions.observe(viewLifecycleOwner) { (infoActions, settingsActions) ->
            showActions(infoActions, settingsActions)
        }
        viewModel.encumbrance.observe(viewLifecycleOwner) { visible -> setEncumbranceVisible(visible) }
        viewModel.congrats.observe(viewLifecycleOwner) { (show, showLater) ->
            showCongratulationDialog(show, showLater)
        }
        viewModel.archive.observe(viewLifecycleOwner) { (archived, show) -> showArchiveDialog(archived, show) }
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        isAppBarExpanded = verticalOffset == 0
        binding.refresh.isEnabled = verticalOffset == 0
        // Collapsed means the app bar is scrolled by its full range: with totalScrollRange 300, an
        // offset of -300 is collapsed and -150 is not, and a range of 0 never counts as collapsed.
        val collapsed = appBarLayout.totalScrollRange > 0 && -verticalOffset >= appBarLayout.totalScrollRange
        if (collapsed != isCollapsed) {
            isCollapsed = collapsed
            updateToolbarTint()
        }
    }

    private fun attachListeners() {
        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
    }

    private fun setupToolbar() {
        binding.toolbar.init(getString(R.string.credit_title), R.drawable.icon_back)
    }

    private fun showCredit(credit: Credit) {
        // The design comes from the factory with no input, so it does not depend on the credit
        // that is shown.
        val design = CreditDesignFactory.create()
        val header = createHeader(credit, design)
        // Old headers are removed first so that repeated content updates, such as after a refresh,
        // replace the header instead of stacking a second one.
        binding.containerHeader.removeAllViews()
        binding.containerHeader.addView(header)
        applyDesign(design)
    }

    private fun showLaterDialog(isLater: Boolean) {
        val activity = requireActivity()
        val dialog = activity.createLaterDialog(isLater)
        dialog.show(activity.supportFragmentManager, "later_dialog")
    }

    private fun showOverdueDialog(overduePayment: OverduePayment, credit: Credit) {
        val activity = requireActivity()
        // Confirming the overdue sheet goes to refillWithOverdue, not the plain refill that the
        // header's other callback uses.
        activity.createOverdueBottomSheet(overduePayment, credit, viewModel::refillWithOverdue)
            .show(activity.supportFragmentManager, "overdue_payment")
    }

    private fun updateRepaymentButton(visible: Boolean, repaymentInfo: RepaymentInfo?) {
        if (visible) {
            with(binding.buttonRepayment) {
                setRepaymentData(repaymentInfo)
                // repaymentInfo may be null here when the view model reported
                // NoRepaymentInfoException, and the button is still shown with that value.
                showContent()
            }
        } else {
            binding.buttonRepayment.visibility = View.GONE
        }
    }

    private fun showRepaymentError() {
        binding.buttonRepayment.showError()
    }

    private fun showRepaymentLoading() {
        binding.buttonRepayment.showLoading()
    }

    private fun detachListeners() {
        binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
    }

    private fun updateToolbarTint() {
        // When no design has been applied yet, this returns without changing the tint.
        design?.apply {
            // Both values are color resource ids taken from the design and are turned into colors
            // only here.
            val textColorId = if (isCollapsed) toolbarTextCollapsedColor else textColor
            binding.toolbar.updateTint(getColor(textColorId))
        }
    }

    private fun initViews() {
        // The button starts in its loading state and keeps it until the first repayment state
        // arrives from the view model.
        binding.buttonRepayment.apply {
            visibility = View.VISIBLE
            setRepaymentClickListeners(viewModel::onRepaymentClicked)
            // From the error state a tap shows loading straight away, then asks the view model to
            // load the repayment info again.
            setOnErrorClickListener {
                showLoading()
                viewModel.onReloadRepaymentInfoClicked()
            }
            showLoading()
            visibility = View.VISIBLE
        }

        binding.buttonEncumbrance.setEncumbranceClickListener {
            show(EncumbranceBottomSheetDialog(), "encumbrance_dialog")
        }

        binding.creditActions.apply {
            // User swiping is turned off, and the pages are linked to the tab layout below.
            setUserInputEnabled(false)
            setupWithTabLayout(binding.creditTabs)
            attachMediator()
        }

        // Pull-to-refresh is enabled only while scrollY is zero and the app bar is fully expanded.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ -> binding.refresh.isEnabled = (scrollY == 0 && isAppBarExpanded) }
        )
    }

    private fun createHeader(credit: Credit, design: BankProductDesign): View =
        CreditHeaderView.create(
            requireContext(),
            credit,
            design,
            {
                // Both header callbacks send the same analytics event; only this one refills
                // directly without a dialog.
                AnalyticsSender.onCreditRefillClickInHeader("CreditFragment")
                viewModel.refill(credit)
            },
            { overduePayment: OverduePayment ->
                AnalyticsSender.onCreditRefillClickInHeader("CreditFragment")
                showOverdueDialog(overduePayment, credit)
            }
        )

    private fun setupActions() {
        // Each action type maps to its own view-model request, and a new CreditActionUiEntity
        // subtype needs a branch here to reach the view model.
        binding.creditActions.setActionsListener { action ->
            when (action) {
                is CreditActionUiEntity.OperationHistory -> viewModel.operationsHistoryActionRequested()
                is CreditActionUiEntity.Requisites -> viewModel.requisitesActionRequested()
                is CreditActionUiEntity.Tariff -> viewModel.tariffDetailsActionRequested()
                is CreditActionUiEntity.AvailableDocuments -> viewModel.availableDocumentsActionRequested()
                is CreditActionUiEntity.Rename -> viewModel.creditRenameActionRequested()
                is CreditActionUiEntity.PaymentsSchedule -> viewModel.paymentsScheduleActionRequested()
                is CreditActionUiEntity.Faq -> viewModel.faqActionRequested()
                is CreditActionUiEntity.Archive -> viewModel.archiveActionRequested()
                is CreditActionUiEntity.Insurance -> viewModel.insuranceActionRequested()
                is CreditActionUiEntity.RepaymentAccounts -> viewModel.repaymentAccountsRequested()
            }
        }
    }

    private fun showActions(
        infoActions: List<CreditActionUiEntity>,
        settingsActions: List<CreditActionUiEntity>
    ) {
        binding.creditActions.setInfoActions(infoActions)
        binding.creditActions.setSettingsActions(settingsActions)
    }

    private fun showArchiveDialog(archived: Boolean, show: Boolean) {
        if (show) {
            val activity = requireActivity()
            val dialog =
                activity.createArchiveBottomSheet(archived, { viewModel.archiveRequested(false) }, {
                    viewModel.archiveDismissed(false)
                })
            dialog.show(activity.supportFragmentManager, "archive_dialog")
        }
    }

    /**
     * Nothing happens when show is false, so an update with show false never closes a dialog that
     * is already open.
     */
    private fun showCongratulationDialog(show: Boolean, showLater: Boolean) {
        if (show) {
            val activity = requireActivity()
            val dialog = activity.createCongratulationBottomSheet(showLater, {
                viewModel.archiveRequested(true)
            }, {
                // Dismissing the congratulation sheet tells the view model first, then opens the
                // later dialog with the same showLater flag.
                viewModel.archiveDismissed(true)
                showLaterDialog(showLater)
            })
            dialog.show(activity.supportFragmentManager, "congratulation_dialog")
        }
    }

    private fun handleCreditState(credit: Credit?, state: LcenState<Unit>) {
        // The pull-to-refresh spinner is stopped on any state other than Loading, errors included,
        // so a failed refresh does not leave it spinning.
        if (state !is LcenState.Loading) binding.refresh.isRefreshing = false
        if (state is LcenState.Content) {
            // The header is only rebuilt for content with a non-null credit, and other states keep
            // the header already on screen.
            if (credit != null) showCredit(credit)
        }
    }

    private fun setEncumbranceVisible(visible: Boolean) {
        binding.buttonEncumbrance.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun handleRepaymentState(visible: Boolean, credit: RepaymentInfo?, state: LcenState<Unit>) {
        when (state) {
            is LcenState.Loading -> showRepaymentLoading()
            is LcenState.Content -> updateRepaymentButton(visible, credit)
            is LcenState.Error -> {
                // A NoRepaymentInfoException is handled like content, so the button follows the
                // visible flag, while any other error shows the retry state; any other state
                // leaves the button as it is.
                if (state.value is NoRepaymentInfoException) updateRepaymentButton(visible, credit) else showRepaymentError()
            }
            else -> Unit
        }
    }

    private fun applyDesign(design: BankProductDesign) {
        // Stored before retinting, because updateToolbarTint reads the field and not the
        // parameter.
        this.design = design

        val backgroundImage = design.backgroundImage
        // A background image takes priority, and the background color is used only when the design
        // has no image.
        if (backgroundImage == null) {
            binding.bankProductBackground.setImageDrawable(getDrawable(design.backgroundColor))
        } else {
            binding.bankProductBackground.setImageResource(backgroundImage)
        }

        // The toolbar is retinted at once for the current collapse state, since the offset
        // listener only retints when that state changes.
        updateToolbarTint()
    }
}
