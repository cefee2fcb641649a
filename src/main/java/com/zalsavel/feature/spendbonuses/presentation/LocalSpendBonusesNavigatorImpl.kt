/*
 * Implements the spend-bonuses navigation contract by two routes. Some actions drive the Jetpack
 * NavController directly, by graph id or Safe Args directions. Refills and accumulation screens
 * are delegated to other features' navigators. Both refill paths read the same operation title
 * through ResourceReader. The NavController is fetched through Lazy on each call, so it only has
 * to exist when a navigation actually happens.
 */
package com.zalsavel.feature.spendbonuses.presentation

import androidx.navigation.NavController
import com.zalsavel.app.accumulation.AccumulationLoyaltyNavigator
import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.feature.R
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferFragmentArgs
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationResultUiEntity
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity
import com.zalsavel.feature.spendbonuses.presentation.selectCard.SelectCompensationCardBottomSheetDialogFragmentDirections
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import toothpick.Lazy

internal class LocalSpendBonusesNavigatorImpl @Inject constructor(
    private val cardToCardNavigator: TransferCardToCardNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val openAccumulationNavigator: OpenAccumulationNavigator,
    private val openAccumulationLoyaltyNavigator: AccumulationLoyaltyNavigator,
    private val resourceReader: ResourceReader,
    private val navController: Lazy<NavController>
) : LocalSpendBonusesNavigator {

    override fun pushNotificationsScreen() {
        navController.get().navigate(R.id.all_cards_notifications_graph)
    }

    override fun pushCompensationSuccessScreen(
        bonusAmount: Long,
        card: CardInfoUiEntity,
        transaction: CompensationTransactionUiEntity
    ) {
        // Builds the result from the transaction's main amount and currency character plus the
        // card's title and number part. This action starts from the select-card dialog, and
        // Navigation rejects an action the current destination does not define.
        val dialogToCompensationSuccess = SelectCompensationCardBottomSheetDialogFragmentDirections
            .actionDialogToCompensationSuccessFragment(
                CompensationResultUiEntity(
                    bonusAmount = bonusAmount,
                    transactionAmount = transaction.mainAmount.amount,
                    transactionCurrencyChar = transaction.mainAmount.currency.char,
                    cardTitle = card.additionalInfo.asContent().title,
                    cardNumberPart = card.additionalInfo.asContent().cardNumberPart
                )
            )

        navController.get().navigate(dialogToCompensationSuccess)
    }

    override fun pushCompensationFailScreen() {
        // Failure carries no data but, like success, must start from the select-card dialog.
        val dialogToCompensationFailed = SelectCompensationCardBottomSheetDialogFragmentDirections
            .actionDialogToCompensationFailedFragment()

        navController.get().navigate(dialogToCompensationFailed)
    }

    override fun pushRefillCardMySelectedScreen(bankProductId: String) {
        // For a refill from the user's own product, the chosen product is the transfer source, the
        // reverse of the P2P case below.
        internalTransferNavigator.pushNew(
            operationName = resourceReader.getString(R.string.card_dialog_refill_title),
            sourceId = bankProductId
        )
    }

    override fun pushRefillCardP2PScreen(bankProductId: String) {
        // Here the source is an external card, and the product is the destination.
        cardToCardNavigator.pushTransferCardToCardScreen(
            source = CardTransferSource.ExternalCard(),
            destinationId = bankProductId,
            operationName = resourceReader.getString(R.string.card_dialog_refill_title)
        )
    }

    override fun pushInternalTransferScreen(internalTransferFragmentArgs: InternalTransferFragmentArgs) {
        // The args become the bundle for the transfer graph's start destination.
        navController.get().navigate(R.id.transfer_internal_graph, internalTransferFragmentArgs.toBundle())
    }

    override fun pushAccumulationOpenScreen() {
        openAccumulationNavigator.pushOpenAccumulationScreen()
    }

    override fun pushIncreaseAccumulationScreen(productId: String?, period: Int) {
        openAccumulationLoyaltyNavigator.pushIncreaseRateScreen(productId, period)
    }

    override fun pushInsurancesListScreen() {
        navController.get().navigate(R.id.insurance_graph)
    }

    override fun pushSelectCardScreen(
        transactionId: String,
        returnProducts: List<String>
    ) {
        // Safe Args takes array arguments, so the list is copied to an array. This action must
        // start from SpendBonusesFragment.
        navController.get().navigate(
            SpendBonusesFragmentDirections.actionSpendBonusesFragmentToSelectCompensationCardBottomSheetDialogFragment(
                transactionId,
                returnProducts.toTypedArray()
            )
        )
    }
}
