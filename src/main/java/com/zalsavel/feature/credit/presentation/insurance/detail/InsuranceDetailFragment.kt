/*
 * Shows the detail screen for one insurance contract and lets the user request a renewal. When the
 * view is created, it sets up the toolbar and renew button, then observes three view-model
 * sources: one-off events, the renew button state, and a combined insurance state. The combined
 * state is split into the contract details, the next payment and a flag that drives the header.
 * installScope assigns the view model from the injected scope, so it must run before onViewCreated
 * or any click handler touches viewModel. Renewal is offered either through the renew button or
 * through a clickable header, depending on the same isAvailableRenew check.
 */
package com.zalsavel.feature.credit.presentation.insurance.detail

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentInsuranceDetailBinding
import com.zalsavel.feature.credit.di.InsuranceDetailScope
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceDateUiEntity
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceUiEntity
import com.zalsavel.library.date.formatAsDayMonthYear
import com.zalsavel.library.money.formatWithCentsIfNeedWithoutLastZero
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.button.ActionButtonViewState
import javax.inject.Inject

class InsuranceDetailFragment @Inject constructor(
    private val scope: InsuranceDetailScope
) : BaseFragment(R.layout.fragment_insurance_detail) {
    private val args by navArgs<InsuranceDetailFragmentArgs>()
    private val binding by ViewBindingDelegate(this, FragmentInsuranceDetailBinding::class) { view }
    /**
     * Assigned only inside installScope; reading it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    private lateinit var viewModel: InsuranceDetailViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        initViews()

        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.renewButton.observe(viewLifecycleOwner, ::renderRenewButton)
        // The emitted value is destructured by position, and its third component is passed on as
        // isSent.
        viewModel.insurance.observe(viewLifecycleOwner) { (insurance, nextPayment, showRenewButton) ->
            renderInsurance(insurance, nextPayment, showRenewButton)
        }
    }

    override fun installScope() {
        // The scope is given the navigation arguments, so the view model it builds can read
        // contractNum and parentProductId.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(InsuranceDetailViewModel::class.java, null)
        }
    }

    override val navigationArguments: InsuranceDetailFragmentArgs get() = args

    private fun initViews() {
        binding.buttonRenew.clickListener = { viewModel.handleRenewClick() }
    }

    private fun renderRenewButton(button: ActionButtonViewState) {
        binding.buttonRenew.setState(newState = button)
    }

    private fun renderInsurance(
        insurance: InsuranceUiEntity?,
        nextPayment: InsuranceDateUiEntity?,
        isSent: Boolean?
    ) {
        // A null part leaves the views it would fill showing whatever they last displayed.
        insurance?.let { renderInsuranceDetails(insurance = it) }
        nextPayment?.let { renderNextPayment(nextPayment = it) }
        renderHeader(insurance, isSent)
    }

    private fun renderHeader(
        insurance: InsuranceUiEntity?,
        isSent: Boolean?
    ): Unit = with(binding) {
        // Until both the contract and the flag are known, the header keeps its previous content
        // and listener.
        if (isSent == null || insurance == null) return
        // Clears any listener set by an earlier not-sent render, so a header that is now sent, or
        // now renewable by button, stops reacting to taps.
        rootHeader.setOnClickListener(null)

        if (isSent) {
            rootHeader.setBackgroundColor(requireColorFromAttr(R.attr.color_status_hint))
            textHeader.setText(
                SpannableString(
                    getString(R.string.credit_insurance_header_sent)
                )
            )
        } else {
            val linkText = getString(R.string.credit_insurance_header_not_sent_link)
            // The link text is inserted into the full sentence, so its position can be found again
            // below to colour only that part.
            val fullText = getString(R.string.credit_insurance_header_not_sent, linkText)
            val spannableString = SpannableString(fullText)
            val isAvailableRenew = insurance.isAvailableRenew()

            // The header acts as the renew link only while the renew button is hidden
            if (!isAvailableRenew) {
                // Because buttonRenew is hidden exactly when isAvailableRenew is false, the header
                // and the button never both offer renewal.
                rootHeader.setOnSingleClickListener { viewModel.handleRenewClick() }

                // The span runs from the link's start index up to, but not including, start plus
                // its length; for example, a link starting at index 10 with 7 characters is
                // coloured over indices 10 to 16.
                spannableString.setSpan(
                    ForegroundColorSpan(requireColorFromAttr(R.attr.color_text_clickable)),
                    fullText.indexOf(linkText),
                    fullText.indexOf(linkText) + linkText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            textHeader.setText(spannableString)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            title = getString(R.string.credit_insurance_title),
            iconRes = R.drawable.icon_back,
            tintColor = getColorFromAttr(R.attr.color_text_primary),
        )
    }

    private fun renderNextPayment(nextPayment: InsuranceDateUiEntity) = with(binding) {
        textNextPaymentDate.setText(
            getString(
                R.string.credit_insurance_next_payment_date,
                nextPayment.endDate.formatAsDayMonthYear()
            )
        )
        // endDateColorRes is a theme attribute and is resolved to a colour here, not used as a
        // colour resource.
        textNextPaymentDate.setTextColor(requireColorFromAttr(nextPayment.endDateColorRes))
        textNextPaymentDateInfo.setText(nextPayment.paymentMessage)

        iconOverdue.isVisible = nextPayment.withOverdue
    }

    /**
     * Money values are built from an amount and its own currency code, so the fee and the insured
     * amount may be in different currencies.
     */
    private fun renderInsuranceDetails(insurance: InsuranceUiEntity) = with(binding) {
        textPreviousPaymentAmount.setText(
            Money(amount = insurance.insuranceFee, currencyCode = insurance.insuranceFeeCurrency)
                .formatWithCentsIfNeedWithoutLastZero()
        )
        textCompany.setText(insurance.insuranceCompany)
        // Each ", " separator becomes a line break, so "A, B" shows as two lines.
        textTypes.setText(insurance.contractType.replace(", ", "\n"))
        textAmount.setText(
            Money(amount = insurance.amount, currencyCode = insurance.amountCurrency)
                .formatWithCentsIfNeedWithoutLastZero()
        )
        textContractNum.setText(insurance.insuranceContractNum)
        textStartDate.setText(insurance.startDate.formatAsDayMonthYear())

        // The listener is set on every render, but the icon's visibility is controlled separately
        // in renderNextPayment through withOverdue.
        iconOverdue.setOnClickListener {
            showOverdueDialog()
        }

        buttonRenew.isVisible = insurance.isAvailableRenew()
    }

    /**
     * True when the contract is in the past or has withRedCircle set; it controls both the
     * button's visibility and whether the header acts as a link.
     */
    private fun InsuranceUiEntity.isAvailableRenew(): Boolean {
        return isInThePast || withRedCircle
    }

    private fun showOverdueDialog() {
        createBottomSheetDialog {
            title(R.string.credit_insurance_overdue_dialog_title)
            description(R.string.credit_insurance_overdue_dialog_description)
        }.show(tag = "insurance_dialog")
    }
}
