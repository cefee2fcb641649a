/*
 * Inflates every listed view binding of the credit, insurance, repayment account and document
 * screens under the app theme. Failures are collected rather than stopping the test at the first
 * one. Each binding class goes through the library's inflate extension into a throwaway
 * FrameLayout parent, without attaching. A thrown error, or a failed non-null check on the root,
 * becomes one line naming the binding and the innermost cause. The test passes only when no line
 * was collected, so one run reports every broken layout at once.
 */
package com.zalsavel.feature.credit

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.library.presentation.extensions.inflate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the Android framework and resources the layouts inflate against.
 */
@RunWith(RobolectricTestRunner::class)
class CreditBindingsInflateTest {

    /** Each view of the loan's screens and of the references inflates with every view its binding reads. */
    @Test
    fun `the views of credit and documents inflate with their layouts`() {
        // Theme attributes used in the layouts resolve only under a themed context, hence the
        // wrapper around the application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // mapNotNull keeps one message per binding that failed; bindings that inflate map to null
        // and drop out.
        val failed = listOf(
            com.zalsavel.feature.credit.databinding.BottomSheetDialogEncumbranceBinding::class,
            com.zalsavel.feature.credit.databinding.DialogFullRepaymentDatePickerBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentCancelRepaymentRequestResultBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentCreditBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentCreditRefillBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentCreditRenameBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentCreditRepaymentRequestInfoBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentCreditTariffBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentCreditTransactionsBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentFullRepaymentBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentInsuranceDetailBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentInsuranceInformBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentInsuranceListBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentInsuranceRenewBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentInsuranceRenewResultBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentPartialRepaymentBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentPaymentsScheduleBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentRepaymentBinding::class,
            com.zalsavel.feature.credit.databinding.FragmentRepaymentResultBinding::class,
            com.zalsavel.feature.credit.databinding.ItemCreditSchedulePaymentInfoBinding::class,
            com.zalsavel.feature.credit.databinding.ItemMonthBinding::class,
            com.zalsavel.feature.credit.databinding.ItemRepaymentCancelInfoBinding::class,
            com.zalsavel.feature.credit.databinding.ItemRepaymentDividerBinding::class,
            com.zalsavel.feature.credit.databinding.ItemRepaymentRowBinding::class,
            com.zalsavel.feature.credit.databinding.ViewBankProductCreditHeaderBinding::class,
            com.zalsavel.feature.credit.databinding.ViewCreditSchedulePaymentBinding::class,
            com.zalsavel.feature.credit.databinding.ViewInsuranceItemBinding::class,
            com.zalsavel.feature.credit.databinding.ViewRecalculationModeFieldBinding::class,
            com.zalsavel.feature.credit.databinding.ViewSlideCreditOverdueBinding::class,
            com.zalsavel.feature.credit.databinding.ViewSlideCreditOverdueNewDesignBinding::class,
            com.zalsavel.feature.credit.insurance.databinding.ViewSlideInsuranceBinding::class,
            com.zalsavel.feature.credit.repaymentaccounts.databinding.BottomSheetDialogAddRepaymentAccountsBinding::class,
            com.zalsavel.feature.credit.repaymentaccounts.databinding.FragmentRepaymentAccountsBinding::class,
            com.zalsavel.feature.credit.repaymentaccounts.databinding.ViewProductSelectBinding::class,
            com.zalsavel.feature.documents.databinding.FragmentAvailableDocumentsBinding::class,
            com.zalsavel.feature.documents.databinding.FragmentExportDocumentBinding::class,
            com.zalsavel.feature.documents.databinding.ItemAvailableDocumentBinding::class
        ).mapNotNull { binding ->
            runCatching { assertNotNull(binding.inflate(inflater, FrameLayout(context), false).root) }
                .exceptionOrNull()?.let { "${binding.simpleName}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // Comparing the joined messages with the empty string puts every failure into a single
        // assertion message.
        assertEquals("", failed.joinToString("\n"))
    }
}
