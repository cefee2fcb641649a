/*
 * Routes the templates list to the screens that create, edit or reopen a template, handing most of
 * the work to navigators for each kind of operation. Creation goes through service selection in
 * template-creation mode. Editing navigates directly through the lazily resolved NavController.
 * Opening a template chooses the target flow from the concrete type of its related operation and
 * passes along the template id, name and the caller's back navigation, then sends an analytics
 * event. Operation types it does not recognise are only logged as errors, and no screen is pushed
 * for them.
 */
package com.zalsavel.feature.templates.list.presentation

import androidx.navigation.NavController
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.app.serviceselection.ServiceSelectionNavigator
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.templates.list.analytics.TemplatesAnalyticsEvent
import com.zalsavel.feature.templates.list.analytics.TemplatesAnalyticsHandler
import javax.inject.Inject
import timber.log.Timber
import toothpick.Lazy

class LocalTemplatesNavigator @Inject constructor(
    private val requisitesTransferNavigator: RequisitesTransferNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val transferByPhoneNavigator: TransferByPhoneNavigator,
    private val transferCardToCardNavigator: TransferCardToCardNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val serviceSelectionNavigator: ServiceSelectionNavigator,
    private val navController: Lazy<NavController>,
    private val analyticsHandler: TemplatesAnalyticsHandler
) {
    /**
     * The caller's back navigation is passed on unchanged, so service selection decides the return
     * path after a template is created.
     */
    fun pushCreateTemplateScreen(backNavigation: MoneyOperationResultBackNavigation) {
        serviceSelectionNavigator.pushServiceSelectionScreen(ServiceSelectionType.CREATE_TEMPLATE, backNavigation)
    }

    fun pushEditCommonTemplateScreen(templateId: String) {
        // The analytics event is sent before navigation, and the NavController is taken from the
        // Lazy only at this point, so it is not resolved until an edit screen is actually opened.
        analyticsHandler(TemplatesAnalyticsEvent.EditCommonTemplateOpened)
        navController.get().navigate(TemplatesFragmentDirections.editCommonTemplate(templateId))
    }

    fun pushPaymentScreen(template: DetailedTemplate, backNavigation: MoneyOperationResultBackNavigation) {
        // run makes the related operation the receiver, so the when branches can smart cast it;
        // inside a branch, this.id and template.relatedOperation.id refer to the same operation.
        template.relatedOperation.run {
            when (this) {
                is DetailedMoneyOperation.Payment -> {
                    // The payment flow gets the category id and scannable=false but no operation
                    // id, unlike the transfer branches below.
                    paymentsNavigator.pushPaymentSchemeScreen(
                        scannable = false,
                        templateId = template.id,
                        categoryId = this.categoryId,
                        backNavigation = backNavigation
                    )
                }
                is DetailedMoneyOperation.Transfer.Requisites -> {
                    // The requisites repeat flow is identified by the related operation id
                    // together with the template id and name.
                    requisitesTransferNavigator.pushRepeat(
                        operationId = template.relatedOperation.id,
                        templateId = template.id,
                        operationName = template.name,
                        backNavigation = backNavigation
                    )
                }
                is DetailedMoneyOperation.Transfer.Phone -> {
                    // The phone transfer passes the original id of the operation's source
                    // participant as sourceId.
                    transferByPhoneNavigator.pushTransferByPhoneScreen(
                        sourceId = this.source.original,
                        operationName = template.name,
                        operationId = this.id,
                        templateId = template.id,
                        backNavigation = backNavigation
                    )
                }
                is DetailedMoneyOperation.Transfer.Card -> {
                    // Maps the card transfer's source participant to a CardTransferSource. An
                    // external card keeps its original id as ExternalCard. Internal and attached
                    // cards both become ClientCard with their original id. The two wallet
                    // participants map to objects that carry no id, and any other source falls
                    // back to AnyCard. For example, an attached card whose original is "X" becomes
                    // ClientCard("X").
                    val cardTransferSource = when (this.source) {
                        is MoneyOperation.Participant.Product.Card.External -> {
                            CardTransferSource.ExternalCard(this.source.original)
                        }
                        is MoneyOperation.Participant.Product.Card.Internal,
                        is MoneyOperation.Participant.Product.Card.Attached-> {
                            CardTransferSource.ClientCard(this.source.original)
                        }
                        is MoneyOperation.Participant.SamsungPay -> {
                            CardTransferSource.SamsungPay
                        }
                        is MoneyOperation.Participant.GooglePay -> {
                            CardTransferSource.GooglePay
                        }
                        else -> {
                            CardTransferSource.AnyCard
                        }
                    }

                    // Only the destination's original id is sent, alongside the mapped source, the
                    // operation id and the template data.
                    transferCardToCardNavigator.pushTransferCardToCardScreen(
                        source = cardTransferSource,
                        destinationId = this.destination.original,
                        operationId = this.id,
                        templateId = template.id,
                        operationName = template.name,
                        backNavigation = backNavigation
                    )
                }
                is DetailedMoneyOperation.Transfer.BetweenProducts -> {
                    // Transfers between products reuse the repeat entry point with the related
                    // operation id, as the requisites branch does.
                    internalTransferNavigator.pushRepeat(
                        operationName = template.name,
                        templateId = template.id,
                        operationId = template.relatedOperation.id,
                        backNavigation = backNavigation
                    )
                }
                else -> {
                    // This branch only logs, so the user stays on the list; execution still
                    // reaches the analytics call below.
                    Timber.e("unsupported operation from template $template")
                }
            }
        }

        // DetailsOpened is sent on every call, including when the operation type was unsupported
        // and nothing was pushed.
        analyticsHandler(TemplatesAnalyticsEvent.DetailsOpened)
    }
}
