/*
 * Implements the quick-actions navigator by forwarding each push to a feature-specific navigator
 * injected through the constructor. Most calls pass PRODUCTS as the back-navigation target. The
 * exchange list, autopayment edit and exchange edit pushes pass no such target. Template payment
 * is the only branching path: it inspects the template's related operation and picks the payment,
 * requisites, phone, card-to-card or between-products flow, carrying the template id and name
 * along. The class holds no state of its own beyond the injected navigators, so calls may come in
 * any order.
 */
package com.zalsavel.feature.products.quickActions.presentation

import com.zalsavel.app.autopayments.AutopaymentsNavigator
import com.zalsavel.app.autopayments.EditAutopaymentNavigator
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator
import com.zalsavel.app.fines.invoices.AllInvoicesNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.app.serviceselection.ServiceSelectionNavigator
import com.zalsavel.app.templates.TemplatesNavigator
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import javax.inject.Inject
import timber.log.Timber

internal class LocalQuickActionsNavigatorImpl @Inject constructor(
    private val internalTransferNavigator: InternalTransferNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val requisitesTransferNavigator: RequisitesTransferNavigator,
    private val transferByPhoneNavigator: TransferByPhoneNavigator,
    private val transferCardToCardNavigator: TransferCardToCardNavigator,
    private val serviceSelectionNavigator: ServiceSelectionNavigator,
    private val templatesNavigator: TemplatesNavigator,
    private val allInvoicesNavigator: AllInvoicesNavigator,
    private val editAutopaymentsNavigator: EditAutopaymentNavigator,
    private val autopaymentsNavigator: AutopaymentsNavigator,
    private val currencyExchangeOrdersNavigator: CurrencyExchangeOrdersNavigator,
) : LocalQuickActionsNavigator {

    /**
     * Passes no back-navigation target, unlike the invoices and autopayments list pushes.
     */
    override fun pushAllCurrencyExchangesScreen() {
        currencyExchangeOrdersNavigator.pushCurrencyExchangeOrdersScreen()
    }

    override fun pushAllInvoicesScreen() {
        allInvoicesNavigator.pushInvoicesScreen(MoneyOperationResultBackNavigation.PRODUCTS)
    }

    override fun pushAutopaymentsScreen() {
        autopaymentsNavigator.pushAutopaymentsScreen(MoneyOperationResultBackNavigation.PRODUCTS)
    }

    /**
     * Opens the same service selection screen as pushServiceSelectionScreen, differing only in the
     * CREATE_AUTOPAYMENT selection type.
     */
    override fun pushCreateAutopaymentScreen() {
        serviceSelectionNavigator.pushServiceSelectionScreen(
            selectionType = ServiceSelectionType.CREATE_AUTOPAYMENT,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    /**
     * Takes only the id and no back-navigation argument, unlike the create and list autopayment
     * pushes.
     */
    override fun pushEditAutopaymentScreen(autopaymentId: String) {
        editAutopaymentsNavigator.pushEditAutopaymentScreen(autopaymentId)
    }

    /**
     * Editing reuses the order details screen with editable set to true.
     */
    override fun pushEditCurrencyExchangeScreen(orderId: String) {
        currencyExchangeOrdersNavigator.pushCurrencyExchangeOrderDetailsScreen(
            orderId = orderId,
            editable = true
        )
    }

    /**
     * Opens the payment scheme screen with scannable off and no template id; the payment branch of
     * pushTemplatePaymentScreen makes the same call but adds the template id.
     */
    override fun pushInvoicePaymentSchemeScreen() {
        paymentsNavigator.pushPaymentSchemeScreen(
            scannable = false,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    override fun pushServiceSelectionScreen() {
        serviceSelectionNavigator.pushServiceSelectionScreen(
            selectionType = ServiceSelectionType.CREATE_TEMPLATE,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    override fun pushTemplatePaymentScreen(template: DetailedTemplate) {
        // Copying into a local val lets each when branch smart-cast operation to its subtype and
        // read subtype fields such as source and destination.
        val operation = template.relatedOperation

        // Operation types not matched by the branches below only log an error and push nothing.
        when (operation) {
            is DetailedMoneyOperation.Payment -> {
                paymentsNavigator.pushPaymentSchemeScreen(
                    scannable = false,
                    templateId = template.id,
                    backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
                )
            }

            is DetailedMoneyOperation.Transfer.Requisites -> {
                // template.relatedOperation is the same object as operation, so operationId is
                // the related operation's id.
                requisitesTransferNavigator.pushRepeat(
                    operationId = template.relatedOperation.id,
                    templateId = template.id,
                    operationName = template.name,
                    backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
                )
            }

            is DetailedMoneyOperation.Transfer.Phone -> {
                // The sender id is the original value of the operation's source participant, while
                // the displayed name comes from the template rather than the operation.
                transferByPhoneNavigator.pushTransferByPhoneScreen(
                    sourceId = operation.source.original,
                    operationName = template.name,
                    operationId = operation.id,
                    templateId = template.id,
                    backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
                )
            }

            is DetailedMoneyOperation.Transfer.Card -> {
                // Maps the recorded card source to a transfer source. External cards pass their
                // original value as pan, and internal and attached cards pass it as productId. The
                // two pay-service participants map to their own sources, and any other participant
                // falls back to AnyCard.
                val source = when (operation.source) {
                    is MoneyOperation.Participant.Product.Card.External -> CardTransferSource.ExternalCard(
                        pan = operation.source.original
                    )
                    is MoneyOperation.Participant.Product.Card.Internal,
                    is MoneyOperation.Participant.Product.Card.Attached -> {
                        CardTransferSource.ClientCard(productId = operation.source.original)
                    }
                    is MoneyOperation.Participant.SamsungPay -> CardTransferSource.SamsungPay
                    is MoneyOperation.Participant.GooglePay -> CardTransferSource.GooglePay
                    else -> CardTransferSource.AnyCard
                }

                transferCardToCardNavigator.pushTransferCardToCardScreen(
                    source = source,
                    destinationId = operation.destination.original,
                    operationId = operation.id,
                    operationName = template.name,
                    templateId = template.id,
                    backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
                )
            }

            is DetailedMoneyOperation.Transfer.BetweenProducts -> {
                // Unlike the phone and card branches, this repeat passes no source or destination,
                // only the ids and the template name.
                internalTransferNavigator.pushRepeat(
                    operationName = template.name,
                    operationId = template.relatedOperation.id,
                    templateId = template.id,
                    backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
                )
            }

            else -> Timber.e("unsupported operation from template $template")
        }
    }

    override fun pushTemplatesScreen() {
        templatesNavigator.push(MoneyOperationResultBackNavigation.PRODUCTS)
    }

}
