/*
 * Sends the money operations list's navigation requests to the feature navigators, so callers need
 * only this one injected class. Most methods forward one call and add fixed arguments: the
 * PAYMENTS back-navigation target, an operation name read through ResourceReader, or a service
 * selection type. No state is kept between calls. Only pop uses the NavController directly, and it
 * gets it lazily when called. pushTemplatePaymentScreen is the one method that branches: it checks
 * the template's related operation type to choose which payment or transfer flow to reopen, and
 * with which source.
 */
package com.zalsavel.feature.moneyoperations.list.presentation

import androidx.navigation.NavController
import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.app.autopayments.AutopaymentsNavigator
import com.zalsavel.app.autopayments.EditAutopaymentNavigator
import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.fines.invoices.AllInvoicesNavigator
import com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator
import com.zalsavel.app.invoices.AddDocumentsNavigator
import com.zalsavel.app.invoices.ServiceInvoicesNavigator
import com.zalsavel.app.moneyoperationdetails.MoneyOperationDetailsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.openbankdefaultsbp.OpenBankDefaultSbpDialogNavigator
import com.zalsavel.app.payments.PaymentOperationsNavigator
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.regionSelection.RegionSelectionNavigator
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.app.serviceselection.ServiceSelectionNavigator
import com.zalsavel.app.templates.TemplatesNavigator
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.app.westernunion.WorldwideTransferNavigator
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import toothpick.Lazy
import javax.inject.Inject

/**
 * The NavController is wrapped in toothpick Lazy, so it is resolved when pop calls get() rather
 * than when this navigator is injected. Every other dependency is a navigator used directly.
 */
class LocalMoneyOperationsNavigator @Inject constructor(
    private val navController: Lazy<NavController>,

    private val internalTransferNavigator: InternalTransferNavigator,
    private val transferByPhoneNavigator: TransferByPhoneNavigator,
    private val autopaymentsNavigator: AutopaymentsNavigator,
    private val transferCardToCardNavigator: TransferCardToCardNavigator,

    private val resourceReader: ResourceReader,
    private val moneyOperationDetailsNavigator: MoneyOperationDetailsNavigator,
    private val requisitesTransferNavigator: RequisitesTransferNavigator,
    private val worldwideTransferNavigator: WorldwideTransferNavigator,
    private val templatesNavigator: TemplatesNavigator,
    private val codeScanNavigator: CodeScanNavigator,
    private val serviceSelectionNavigator: ServiceSelectionNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val allInvoicesNavigator: AllInvoicesNavigator,
    private val addDocumentsNavigator: AddDocumentsNavigator,
    private val serviceInvoicesNavigator: ServiceInvoicesNavigator,
    private val editAutopaymentsNavigator: EditAutopaymentNavigator,
    private val regionSelectionNavigator: RegionSelectionNavigator,
    private val paymentOperationsNavigator: PaymentOperationsNavigator,
    private val currencyExchangeNavigator: CurrencyExchangeNavigator,
    private val investmentTransferRefillNavigator: InvestmentTransferRefillNavigator,
    private val subscriptionsNavigator: SubscriptionsNavigator,
    private val openBankDefaultSpbNavigator: OpenBankDefaultSbpDialogNavigator,
) {
    fun pop() {
        // navigateUp returns false when there is nothing to go up to, and that result is discarded
        // here, so callers get no signal either way.
        navController.get().navigateUp()
    }

    fun pushAddDocumentsScreen(serviceId: Long, serviceName: String) =
        addDocumentsNavigator.pushAddDocumentsScreen(serviceId, serviceName)

    fun pushAllInvoicesScreen() =
        allInvoicesNavigator.pushInvoicesScreen(MoneyOperationResultBackNavigation.PAYMENTS)

    fun pushAutopaymentsScreen() =
        autopaymentsNavigator.pushAutopaymentsScreen(MoneyOperationResultBackNavigation.PAYMENTS)

    fun pushBetweenAccountsScreen(bankProductId: String?) {
        // The possibly null bankProductId goes through unchanged as sourceId. The analytics event
        // records a fixed source location and button name for every opening from this screen.
        internalTransferNavigator.pushNew(
            operationName = resourceReader.getString(R.string.money_operations_transfer_between_accounts),
            sourceId = bankProductId,
            backNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
            analyticsEvent = InternalTransferOpenedAnalyticsEvent(
                sourceLocation = "transfers_and_payments",
                buttonSourceName = "transfer_my_account",
            ),
        )
    }

    fun pushBetweenCardsScreen(bankProductId: String?) {
        // A known product id becomes ClientCard(id), and null falls back to AnyCard. For example,
        // "123" gives ClientCard("123") and null gives AnyCard. No destination or operation id is
        // given, unlike the template branch for card transfers below.
        transferCardToCardNavigator.pushTransferCardToCardScreen(
            source = bankProductId?.let(CardTransferSource::ClientCard) ?: CardTransferSource.AnyCard,
            destinationId = null,
            operationName = resourceReader.getString(R.string.money_operations_transfer_card_to_card),
        )
    }

    fun pushByPhoneScreen(bankProductId: String?) {
        // Unlike the card route, the id is not wrapped, and a null id is passed on as a null
        // sourceId.
        transferByPhoneNavigator.pushTransferByPhoneScreen(
            sourceId = bankProductId,
            operationName = resourceReader.getString(R.string.money_operations_transfer_by_phone),
            backNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
        )
    }

    // A null bankProductId is passed through as sourceId, the same as in the other
    // account-based transfers.
    fun pushByRequisitesScreen(bankProductId: String?) {
        requisitesTransferNavigator.pushNew(
            sourceId = bankProductId,
            backNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
        )
    }

    fun pushCreateAutopaymentScreen() {
        // The same service selection screen is opened by pushServiceSelectionScreen. Only the
        // selection type differs: CREATE_AUTOPAYMENT here and CREATE_TEMPLATE there.
        serviceSelectionNavigator.pushServiceSelectionScreen(
            selectionType = ServiceSelectionType.CREATE_AUTOPAYMENT,
            backNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
        )
    }

    fun pushCurrencyExchangeScreen() {
        currencyExchangeNavigator.pushCurrencyExchangeScreen()
    }

    fun pushEditAutopaymentScreen(autopaymentId: String) {
        editAutopaymentsNavigator.pushEditAutopaymentScreen(autopaymentId)
    }

    fun pushInvoicePaymentSchemeScreen() {
        // Passes only a positional false, with no category, template or back-navigation target.
        paymentsNavigator.pushPaymentSchemeScreen(false)
    }

    fun pushOpenBankDefaultSbpDialogScreen() {
        openBankDefaultSpbNavigator.pushOpenBankDefaultSbpDialogScreen()
    }

    // Returns whatever the details navigator's push returns for this operation id.
    fun pushOperationDetailsScreen(operationId: String) =
        moneyOperationDetailsNavigator.push(operationId)

    fun pushPayByProviderScreen(categoryId: String?) {
        // categoryId may be null and is forwarded as is, with scannable set to true, where
        // template payments below pass false.
        paymentsNavigator.pushPaymentSchemeScreen(
            scannable = true,
            categoryId = categoryId,
        )
    }

    fun pushPaymentCalendarScreen() =
        paymentOperationsNavigator.pushPaymentOperationsScreen()

    fun pushQrCodePaymentScreen() {
        codeScanNavigator.pushQrCodeScanScreen()
    }

    fun pushRefillInvestmentScreen() {
        investmentTransferRefillNavigator.pushInvestmentRefillScreen()
    }

    fun pushSelectRegionScreen() {
        // Always passes a fixed true flag to the region selection navigator.
        regionSelectionNavigator.pushRegionSelectionScreen(true)
    }

    fun pushServiceInvoicesScreen(serviceId: Long, serviceName: String) =
        serviceInvoicesNavigator.pushServiceInvoicesScreen(serviceId, serviceName)

    fun pushServiceSelectionScreen() {
        serviceSelectionNavigator.pushServiceSelectionScreen(
            selectionType = ServiceSelectionType.CREATE_TEMPLATE,
            backNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
        )
    }

    fun pushSubscriptionsScreen() {
        subscriptionsNavigator.pushSubscriptionsScreen()
    }

    // The when expression is the method's result, typed as the common supertype of the branch
    // results. In every branch, template.id identifies the template and template.name supplies the
    // operation name, except for payments, which pass only the id. Any operation type without a
    // branch only logs an error through Timber and navigates nowhere.
    fun pushTemplatePaymentScreen(template: DetailedTemplate) = when (val operation = template.relatedOperation) {
        is DetailedMoneyOperation.Payment -> {
            // Payments are reopened from the template id alone. No operation id is passed, unlike
            // every transfer branch.
            paymentsNavigator.pushPaymentSchemeScreen(
                scannable = false,
                templateId = template.id,
                backNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
            )
        }

        is DetailedMoneyOperation.Transfer.BetweenProducts -> {
            // Reads template.relatedOperation.id, which is the same object as the smart-cast
            // operation. No backNavigation is passed, so the internal transfer navigator's default
            // applies.
            internalTransferNavigator.pushRepeat(
                operationName = template.name,
                operationId = template.relatedOperation.id,
                templateId = template.id,
            )
        }

        is DetailedMoneyOperation.Transfer.Card -> {
            // Maps the recorded source participant to a CardTransferSource. External cards become
            // ExternalCard, and Internal or Attached cards become ClientCard, both using the
            // card's original id. SamsungPay and GooglePay map to their own sources, and any other
            // participant falls back to AnyCard. For example, an Attached card with original "42"
            // becomes ClientCard("42").
            val sourceType = when (operation.source) {
                is MoneyOperation.Participant.Product.Card.External,
                -> CardTransferSource.ExternalCard(operation.source.original)

                is MoneyOperation.Participant.Product.Card.Internal,
                is MoneyOperation.Participant.Product.Card.Attached,
                -> CardTransferSource.ClientCard(operation.source.original)

                is MoneyOperation.Participant.SamsungPay -> CardTransferSource.SamsungPay

                is MoneyOperation.Participant.GooglePay -> CardTransferSource.GooglePay

                else -> CardTransferSource.AnyCard
            }

            // Unlike pushBetweenCardsScreen, the destination id and operation id come from the
            // recorded operation, together with the template's id and name.
            transferCardToCardNavigator.pushTransferCardToCardScreen(
                source = sourceType,
                destinationId = operation.destination.original,
                operationId = operation.id,
                operationName = template.name,
                templateId = template.id,
            )
        }

        is DetailedMoneyOperation.Transfer.Phone -> {
            // The source is the recorded operation's original source id, not a caller-supplied
            // product id as in pushByPhoneScreen.
            transferByPhoneNavigator.pushTransferByPhoneScreen(
                sourceId = operation.source.original,
                operationName = template.name,
                operationId = operation.id,
                templateId = template.id,
                backNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
            )
        }

        is DetailedMoneyOperation.Transfer.Requisites -> {
            // Unlike the between-products branch, this repeat passes the PAYMENTS back-navigation
            // target explicitly.
            requisitesTransferNavigator.pushRepeat(
                operationName = template.name,
                operationId = template.relatedOperation.id,
                templateId = template.id,
                backNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
            )
        }

        else -> Timber.e("unsupported operation from template $template")
    }

    // Forwards with no arguments and returns the templates navigator's result unchanged.
    fun pushTemplatesScreen() =
        templatesNavigator.push()

    // Also forwards with no arguments and returns the worldwide transfer navigator's result.
    fun pushWesternUnionTransferScreen() =
        worldwideTransferNavigator.pushWorldwideTransferScreen()
}
