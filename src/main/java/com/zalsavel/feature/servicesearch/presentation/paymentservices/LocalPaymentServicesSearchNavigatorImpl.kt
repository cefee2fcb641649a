/*
 * Carries out the search screen's navigation by handing each request to the navigator of the
 * target feature; all of these navigators are injected through the constructor. Besides them it
 * keeps only ResourceReader, which supplies the localized operation names passed to some transfer
 * screens. Those names are resolved when each push is called. The by-phone and requisites pushes
 * set PAYMENTS as the back navigation from the operation result.
 */
package com.zalsavel.feature.servicesearch.presentation.paymentservices

import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.invoices.AddDocumentsNavigator
import com.zalsavel.app.invoices.ServiceInvoicesNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.app.westernunion.WorldwideTransferNavigator
import com.zalsavel.feature.servicesearch.R
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class LocalPaymentServicesSearchNavigatorImpl @Inject constructor(
    private val paymentsNavigator: PaymentsNavigator,
    private val requisitesTransferNavigator: RequisitesTransferNavigator,
    private val codeScanNavigator: CodeScanNavigator,
    private val addDocumentsNavigator: AddDocumentsNavigator,
    private val serviceInvoicesNavigator: ServiceInvoicesNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val transferByPhoneNavigator: TransferByPhoneNavigator,
    private val transferCardToCardNavigator: TransferCardToCardNavigator,
    private val worldwideTransferNavigator: WorldwideTransferNavigator,
    private val resourceReader: ResourceReader
) : LocalPaymentServicesSearchNavigator {

    /**
     * Opens the payment scheme with scanning turned on.
     */
    override fun pushPayByProviderScreen() {
        paymentsNavigator.pushPaymentSchemeScreen(
            scannable = true
        )
    }

    override fun pushQrCodeScanScreen() {
        codeScanNavigator.pushQrCodeScanScreen()
    }

    /**
     * No source is preselected, and the by-phone title becomes the operation name.
     */
    override fun pushByPhoneScreen() {
        transferByPhoneNavigator.pushTransferByPhoneScreen(
            sourceId = null,
            operationName = resourceReader.getString(R.string.money_operations_transfer_by_phone),
            backNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
        )
    }

    /**
     * This uses the card-to-card title resource, not the refill title that the transfer provider
     * list shows for the same operation.
     */
    override fun pushBetweenCardsScreen() {
        transferCardToCardNavigator.pushTransferCardToCardScreen(
            operationName = resourceReader.getString(R.string.money_operations_transfer_card_to_card),
        )
    }

    /**
     * The Western Union request opens the worldwide transfer screen.
     */
    override fun pushWesternUnionTransferScreen() {
        worldwideTransferNavigator.pushWorldwideTransferScreen()
    }

    override fun pushRequisitesTransferScreen() {
        requisitesTransferNavigator.pushScheme(
            backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
        )
    }

    override fun pushBetweenAccountsScreen() {
        internalTransferNavigator.pushNew(
            operationName = resourceReader.getString(R.string.money_operations_transfer_between_accounts)
        )
    }

    /**
     * Both service-specific pushes pass serviceId and serviceName to their navigator unchanged.
     */
    override fun pushServiceInvoicesScreen(serviceId: Long, serviceName: String) {
        serviceInvoicesNavigator.pushServiceInvoicesScreen(
            serviceId = serviceId,
            serviceName = serviceName
        )
    }

    override fun pushAddDocumentsScreen(serviceId: Long, serviceName: String) {
        addDocumentsNavigator.pushAddDocumentsScreen(
            serviceId = serviceId,
            serviceName = serviceName
        )
    }
}
