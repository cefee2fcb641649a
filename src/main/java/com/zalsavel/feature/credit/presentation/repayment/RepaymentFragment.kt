/*
 * Shows the repayment screen: partial and full repayment tabs in a pager when repayment is
 * allowed, otherwise an overdue stub whose button sends an overdue request to the view model.
 * installScope obtains the view model from the injected scope using the navigation arguments.
 * onViewCreated then observes its repaymentAllowed flag to switch layouts and routes its event
 * queue through onEvent. A ShowOverdueAlertEvent opens a bottom sheet whose action calls back into
 * the view model.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentRepaymentBinding
import com.zalsavel.feature.credit.di.RepaymentScope
import com.zalsavel.feature.credit.presentation.events.ShowOverdueAlertEvent
import com.zalsavel.feature.credit.presentation.extensions.createOverdueBottomSheet
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.OverduePayment
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setupWithTabLayout
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class RepaymentFragment @Inject constructor(private val scope: RepaymentScope) :
    BaseFragment(R.layout.fragment_repayment) {

    companion object;

    override val navigationArguments: RepaymentFragmentArgs by navArgs()

    private val binding: FragmentRepaymentBinding by viewBinding()

    /**
     * Assigned only inside the installScope callback; reading it before that callback runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RepaymentViewModel

    private var darkStatusBarIcons: Boolean = true

    private fun setupViewPager() = with(binding) {
        repaymentViewPager.adapter = RepaymentAdapter(
            this@RepaymentFragment,
            scope.parentScope,
            navigationArguments.accountNumber
        )
        // The titles must keep the adapter's page order: index 0 is partial, index 1 is full.
        repaymentViewPager.setupWithTabLayout(
            tabsRepayment,
            listOf(
                R.string.repayment_partial_tab_title,
                R.string.repayment_full_tab_title,
            )
        )
    }

    /**
     * True builds the pager, shows the tabs and hides the overdue stub; false shows the stub,
     * hides the tabs and sets the toolbar elevation to zero.
     */
    private fun updateOverdueVisibility(visible: Boolean) {
        binding.repaymentOverdueStub.isVisible = !visible
        binding.tabsRepayment.isVisible = visible
        if (visible) {
            setupViewPager()
        } else {
            binding.toolbar.elevation = 0f
        }
    }

    private fun setupToolbar() = with(binding) {
        toolbar.init(
            title = getString(R.string.repayment_screen_title),
            backgroundColor = getColor(R.color.black)
        )
        buttonRepaymentCreditRefillWithOverdue.setOnSingleClickListener {
            viewModel.repaymentWithOverdueRequested()
        }
    }

    private fun showOverdueAlert(overduePayment: OverduePayment, credit: Credit) {
        // The sheet is shown through the activity's fragment manager under the tag overdue_alert,
        // with its action bound to refillWithOverdue.
        val activity = requireActivity()
        activity.createOverdueBottomSheet(
            overduePayment,
            credit,
            viewModel::refillWithOverdue
        ).show(activity.supportFragmentManager, "overdue_alert")
    }

    override fun installScope() {
        // The navigation arguments supply the account number and repaymentAllowed flag as the view
        // model's parameters, and the callback takes the view model from the installed scope.
        scope.install(
            fragment = this,
            parameters = RepaymentViewModel.Parameters(
                navigationArguments.accountNumber,
                navigationArguments.repaymentAllowed
            )
        ) {
            viewModel = it.getInstance(RepaymentViewModel::class.java)
        }
    }

    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(value) {
            darkStatusBarIcons = value
        }

    /**
     * Only ShowOverdueAlertEvent is handled here; every other event goes to BaseFragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowOverdueAlertEvent -> showOverdueAlert(event.overduePayment, event.credit)
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addTopSystemWindowInset()
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.repaymentAllowed.observe(viewLifecycleOwner, ::updateOverdueVisibility)
        observe(viewModel.eventsQueue, this::onEvent)
        setupToolbar()
    }
}
