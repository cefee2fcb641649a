/*
 * Routes the credit feature's navigation requests. Screens inside the feature are opened through a
 * NavController resolved lazily via toothpick Lazy, while screens owned by other features are
 * handed to their injected navigators, and a few actions show dialogs or a browser prompt on the
 * host activity. No mutable state is kept, so methods can be called in any order. Calls that
 * navigate with a generated Directions action still depend on the current destination defining
 * that action, which Navigation checks at runtime.
 */
package com.zalsavel.feature.credit.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import com.zalsavel.app.credit.CreditRefillNavigator
import com.zalsavel.app.creditrepaymentaccounts.CreditRepaymentAccountsNavigator
import com.zalsavel.app.creditrepaymentaccounts.entity.CreditRepaymentAccountsParams
import com.zalsavel.app.documents.AvailableDocumentsNavigator
import com.zalsavel.app.documents.ExportDocumentNavigator
import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.app.documents.entity.ExportDocumentParameters
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.analytics.FullRepaymentAnalyticsParams
import com.zalsavel.feature.credit.analytics.PartialRepaymentAnalyticsParams
import com.zalsavel.feature.credit.presentation.insurance.detail.InsuranceDetailFragmentArgs
import com.zalsavel.feature.credit.presentation.insurance.list.InsuranceListFragmentArgs
import com.zalsavel.feature.credit.presentation.main.CreditFragmentDirections
import com.zalsavel.feature.credit.presentation.repayment.CancelRepaymentRequestResultFragmentArgs
import com.zalsavel.feature.credit.presentation.repayment.RepaymentFragmentDirections
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.redmadrobot.flipper.flipperPointIsEnabled
import toothpick.Lazy
import javax.inject.Inject

internal class LocalCreditNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val availableDocumentsNavigator: AvailableDocumentsNavigator,
    private val creditRefillNavigator: CreditRefillNavigator,
    private val atmsAndOfficesNavigator: AtmsAndOfficesNavigator,
    private val requisitesNavigator: RequisitesNavigator,
    private val exportDocumentNavigator: ExportDocumentNavigator,
    private val creditRepaymentAccountsNavigator: CreditRepaymentAccountsNavigator,
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator,
) : LocalCreditNavigator {

    override fun pop() {
        // navigateUp moves up the destination hierarchy rather than popping a fixed entry, and its
        // Boolean result is ignored, so nothing happens when there is nowhere to go.
        navController.get().navigateUp()
    }

    override fun popToCreditScreen() {
        // inclusive is false, so the credit fragment stays on top of the stack. If it is not on
        // the back stack at all, nothing is popped and the false result is ignored.
        navController.get().popBackStack(R.id.creditFragment, false)
    }
    override fun pushAvailableDocumentsScreen(accountNumber: String) {
        // Documents are requested for the CREDIT product type only.
        availableDocumentsNavigator.pushAvailableDocuments(accountNumber, DocumentProductType.CREDIT)
    }

    override fun pushCreditRefillScreen(accountNumber: String, paymentAccountRequisite: String, paymentMoney: Money) {
        // Amount and currency come from the Money value, using currency.code. The screen title is
        // a string resource, and PRODUCTS is passed as the back-navigation target for the
        // operation result.
        creditRefillNavigator.pushRefill(
            activity = activity,
            operationName = activity.getString(R.string.credit_refill_title),
            accountNumber = accountNumber,
            destinationId = paymentAccountRequisite,
            amount = paymentMoney.amount,
            currencyCode = paymentMoney.currency.code,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
        )
    }

    override fun pushCreditRenameScreen(accountNumber: String) {
        navController.get().navigate(CreditFragmentDirections.creditRename(accountNumber))
    }

    override fun pushFaqScreen() {
        // This does not navigate in-app: it shows a dialog offering to open the FAQ page in a
        // browser.
        activity.showOpenBrowserDialog("https://www.bank.example/ipoteka/faq?from=mb_and")
    }

    override fun pushOperationsHistoryScreen(accountNumber: String) {
        // The feature toggle picks the route. When enabled, the in-app transactions screen opens;
        // otherwise a browser dialog for the internet bank login is shown.
        if (flipperPointIsEnabled(Features.creditHistoryFeature)) {
            navController.get().navigate(CreditFragmentDirections.creditTransactions(accountNumber))
        } else {
            activity.showOpenBrowserDialog("https://ib.bank.example/login")
        }
    }

    override fun pushPaymentsScheduleScreen(accountNumber: String, contractNumber: String?) {
        // contractNumber may be null and is passed through unchanged as a nav argument.
        val direction = CreditFragmentDirections.paymentsSchedule(
            accountNumber,
            contractNumber,
        )
        navController.get().navigate(direction)
    }

    override fun pushRefillScreen(credit: Credit, desiredAmount: Long) {
        // The `ifEmpty { return }` on paymentAccountRequisites is a non-local return from this
        // whole method. For example, with requisites "" pushRefill is never called and no screen
        // opens. Unlike the other refill method, the currency comes from credit.currency.name.
        creditRefillNavigator.pushRefill(
            activity = activity,
            operationName = activity.getString(R.string.credit_refill_title),
            accountNumber = credit.bankProductId,
            destinationId = credit.paymentAccountRequisites.ifEmpty { return },
            amount = desiredAmount,
            currencyCode = credit.currency.name,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
        )
    }

    override fun pushRepaymentRequestInfoScreen(accountNumber: String, repaymentInfo: RepaymentInfo) {
        // RepaymentInfo travels as a Safe Args argument, so it has to stay a type Navigation can
        // put in a Bundle.
        val direction = CreditFragmentDirections.repaymentRequestInfo(accountNumber, repaymentInfo)
        navController.get().navigate(direction)
    }

    override fun pushRepaymentResultScreen(
        creditRepaymentType: CreditRepaymentType,
        isNotEnoughMoney: Boolean,
        isRefillAllowed: Boolean,
        repaymentDate: String,
        paymentAccountRequisite: String,
        refillSuggestAmount: Long,
        refillSuggestCurrencyCode: String,
        accNum: String,
        fullRepaymentAnalyticsParams: FullRepaymentAnalyticsParams?,
        partialRepaymentAnalyticsParams: PartialRepaymentAnalyticsParams?,
    ) {
        // This action comes from RepaymentFragmentDirections, not CreditFragmentDirections, so it
        // only resolves while the repayment screen is current. accNum is passed as the
        // accountNumber argument, and either analytics parameter may be null.
        val direction = RepaymentFragmentDirections.repaymentResult(
            creditRepaymentType = creditRepaymentType,
            isNotEnoughMoney = isNotEnoughMoney,
            isRefillAllowed = isRefillAllowed,
            repaymentDate = repaymentDate,
            paymentAccountRequisite = paymentAccountRequisite,
            refillSuggestAmount = refillSuggestAmount,
            refillSuggestCurrencyCode = refillSuggestCurrencyCode,
            accountNumber = accNum,
            fullRepaymentAnalyticsParams = fullRepaymentAnalyticsParams,
            partialRepaymentAnalyticsParams = partialRepaymentAnalyticsParams,
        )
        navController.get().navigate(direction)
    }

    override fun pushRepaymentScreen(accountNumber: String, repaymentAllowed: Boolean) {
        // repaymentAllowed is forwarded as an argument, so the repayment screen receives it rather
        // than recomputing it.
        val direction = CreditFragmentDirections.repayment(accountNumber, repaymentAllowed)
        navController.get().navigate(direction)
    }

    override fun pushRequisitesScreen(credit: Credit) {
        // The requisites screen is keyed by the credit's payment account requisites, not its bank
        // product id.
        requisitesNavigator.pushRequisitesRootScreen(
            id = credit.paymentAccountRequisites,
            requisitesType = RequisitesType.CREDIT,
            design = with(BankProductDesignFactory.getDesign(credit)) {
                // The text color, background color and background image from
                // BankProductDesignFactory are copied into the requisites screen's own design
                // type.
                BankProductRequisitesDesign(textColor, backgroundColor, backgroundImage)
            },
        )
    }

    override fun pushSharePaymentsScheduleScreen(
        title: String,
        exportDocumentParameters: ExportDocumentParameters,
    ) {
        // The title and export parameters are forwarded unchanged to the shared export screen.
        exportDocumentNavigator.pushExportDocumentScreen(title, exportDocumentParameters)
    }

    override fun pushTariffScreen(accountNumber: String) {
        val direction = CreditFragmentDirections.creditTariff(accountNumber)
        navController.get().navigate(direction)
    }

    override fun showCancelRepaymentRequestDialog(message: String, onPositive: () -> Unit) {
        // This is a two-button confirmation dialog. Only the positive button runs onPositive; the
        // negative button gets no action here. The tag identifies the dialog in the activity's
        // supportFragmentManager.
        activity.createDialog {
            title(message)
            button(
                R.string.credit_repayment_request_info_cancel_dialog_positive,
                action = onPositive,
            )
            button(
                R.string.credit_repayment_request_info_cancel_dialog_negative,
            )
        }.show(activity.supportFragmentManager, "cancel_repayment_request_dialog")
    }

    override fun popToProductsScreen() {
        // Delegating to the root navigator leaves the credit feature's NavController entirely.
        rootNavigator.popToProductsScreen()
    }

    override fun pushMapScreen() {
        // The map opens with selection off and the bottom navigation visible, so it is for
        // browsing only, not for picking a location.
        atmsAndOfficesNavigator.pushAtmsAndOfficesRootScreen(
            isSelectionOn = false,
            showBottomNavigation = true,
        )
    }

    override fun pushInsuranceListScreen(parentProductId: String) {
        // The insurance graph is opened by destination id with a Bundle built from the generated
        // Args class, rather than through a Directions action. This keeps the argument keys
        // matching what the list screen reads.
        navController.get().navigate(R.id.credit_insurance_list_graph, InsuranceListFragmentArgs(parentProductId = parentProductId).toBundle())
    }

    override fun pushInsuranceDetailsScreen(insuranceContractNum: String, parentProductId: String) {
        // This follows the same id-plus-Bundle pattern as the list. Both the contract number and
        // the parent product id are required.
        navController.get().navigate(
            R.id.credit_insurance_detail_graph,
            InsuranceDetailFragmentArgs(
                contractNum = insuranceContractNum,
                parentProductId = parentProductId,
            ).toBundle()
        )
    }

    override fun pushCancelRequestRepaymentResultScreen(success: Boolean) {
        // The result screen gets only the success flag and decides from it what to show.
        navController.get().navigate(
            R.id.creditCancelRepaymentRequestResultFragment,
            CancelRepaymentRequestResultFragmentArgs(success = success).toBundle()
        )
    }

    override fun pushRepaymentAccountsScreen(params: CreditRepaymentAccountsParams) {
        // The params object is forwarded as-is to the repayment accounts feature.
        creditRepaymentAccountsNavigator.pushCreditRepaymentAccountsScreen(params)
    }

    override fun showRepaymentRequestInfoDateDialog(title: String, description: String) {
        // The bottom sheet sets only a title and a description, no buttons. It is shown under a
        // fixed tag in the activity's supportFragmentManager.
        activity.createBottomSheetDialog {
            title(title)
            description(description)
        }.show(
            activity.supportFragmentManager,
            "repayment_request_info_date_dialog",
        )
    }
}
