/*
 * Builds the spend-bonuses screen's view model and the select-card sheet's view model from real
 * repositories and interactors. They are wired to the bank API stub with one signed-in token and
 * run on the calling thread through SameThread. A recording navigator appends a line for each push
 * to pushed, and tests read the last one. The models publish LiveData, which the helpers observe
 * while the main looper is idled before they read the content state. All repositories share one
 * SessionMemory, so a payback made through the sheet shows on the screen after a refresh. The last
 * test recreates an activity to check that two dialogs don't survive it.
 */
package com.zalsavel.feature.spendbonuses

import android.os.Looper
import android.text.SpannableStringBuilder
import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.feature.exchangerates.data.ExchangeRatesDataRepository
import com.zalsavel.feature.exchangerates.data.ExchangeRatesInMemoryStorage
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.spendbonuses.domain.GetCompensateDialogDescriptionInteractor
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory
import com.zalsavel.feature.spendbonuses.presentation.entity.SpendBonusesSlideUiEntity
import com.zalsavel.legacy.data.network.api.PublicApi
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.app.AppRun
import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accumulation.data.network.AccumulationApi
import com.zalsavel.feature.accumulation.domain.GetLoyaltyAccumulationsInteractor
import com.zalsavel.feature.accumulation.domain.GetLoyaltyInfoInteractor
import com.zalsavel.feature.api.balance.BalanceFeature
import com.zalsavel.feature.balance.data.BalanceDataRepository
import com.zalsavel.feature.balance.data.BalanceInMemoryStorage
import com.zalsavel.feature.balance.data.network.BalanceApi
import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsInMemoryStorage
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferFragmentArgs
import com.zalsavel.feature.spendbonuses.analytics.LoyaltySpendBonusesAnalyticsHandler
import com.zalsavel.feature.spendbonuses.analytics.SelectCompensationCardAnalyticsHandler
import com.zalsavel.feature.spendbonuses.data.CompensationDataRepository
import com.zalsavel.feature.spendbonuses.data.CompensationTransactionsInMemoryStorage
import com.zalsavel.feature.spendbonuses.data.network.CompensationApi
import com.zalsavel.feature.spendbonuses.domain.CompensateTransactionInteractor
import com.zalsavel.feature.spendbonuses.domain.GetCardInfoInteractor
import com.zalsavel.feature.spendbonuses.domain.GetCardsForTransactionCompensationInteractor
import com.zalsavel.feature.spendbonuses.domain.GetCompensationTransactionsInteractor
import com.zalsavel.feature.spendbonuses.domain.GetSpendBonusesSlidesInteractor
import com.zalsavel.feature.spendbonuses.domain.GetTransactionByIdInteractor
import com.zalsavel.feature.spendbonuses.domain.entity.TransactionType
import com.zalsavel.feature.spendbonuses.presentation.BonusInfo
import com.zalsavel.feature.spendbonuses.presentation.CardInfoUiEntity
import com.zalsavel.feature.spendbonuses.presentation.CompensationSortBottomSheetDialog
import com.zalsavel.feature.spendbonuses.presentation.CompensationsViewState
import com.zalsavel.feature.spendbonuses.presentation.LocalSpendBonusesNavigator
import com.zalsavel.feature.spendbonuses.presentation.SpendBonusesFragmentArgs
import com.zalsavel.feature.spendbonuses.presentation.SpendBonusesViewModel
import com.zalsavel.feature.spendbonuses.presentation.TransactionsSortOrder
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity
import com.zalsavel.feature.spendbonuses.presentation.selectCard.SelectCompensationCardBottomSheetDialogFragmentArgs
import com.zalsavel.feature.spendbonuses.presentation.selectCard.SelectCompensationCardViewModel
import com.zalsavel.feature.spendbonuses.presentation.selectCard.SpendCompensationConfirmDialog
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn
import com.zalsavel.feature.accumulation.data.AccumulationDataRepository as LoyaltyAccumulationDataRepository

/** Spending bonuses: the card's bonuses, the purchases they pay back, and paying one back. */
@RunWith(RobolectricTestRunner::class)
class SpendBonusesTest {

    private val server = BankApiServer.start()
    /**
     * The one token is passed to every signedIn client, so all calls act for the same client.
     */
    private val token = server.signIn()
    private val api = server.signedIn(Api::class.java, token)
    /**
     * One memory behind all in-memory storages, so data cached by one repository is seen by the
     * others.
     */
    private val memory = SessionMemory()
    private val cards = CardDataRepository(
        InMemorySessionDataStorage, CardsInMemoryStorage(memory), CreditCardDetailsInMemoryStorage(memory),
        CardDeliveryInfoInMemoryStorage(memory), api, server.signedIn(CardApi::class.java, token)
    )
    /**
     * The sheet's lookup of a purchase by id reads this same storage that the compensations
     * repository is given.
     */
    private val storage = CompensationTransactionsInMemoryStorage(memory)
    private val compensations = CompensationDataRepository(server.signedIn(CompensationApi::class.java, token), storage, cards)
    private val balance = BalanceDataRepository(api, server.signedIn(BalanceApi::class.java, token), BalanceInMemoryStorage(memory))
    /**
     * Each navigator call appends one line. Tests assert on the last one.
     */
    private val pushed = mutableListOf<String>()

    private val navigator = object : LocalSpendBonusesNavigator {
        override fun pushNotificationsScreen() { pushed += "notifications" }
        // Records the purchase id, the bonus amount and the card id in that order.
        override fun pushCompensationSuccessScreen(bonusAmount: Long, card: CardInfoUiEntity, transaction: CompensationTransactionUiEntity) {
            pushed += "success ${transaction.id} $bonusAmount ${card.cardId}"
        }
        override fun pushCompensationFailScreen() { pushed += "failed" }
        override fun pushRefillCardMySelectedScreen(bankProductId: String) { pushed += "refill $bankProductId" }
        override fun pushRefillCardP2PScreen(bankProductId: String) { pushed += "p2p $bankProductId" }
        override fun pushInternalTransferScreen(internalTransferFragmentArgs: InternalTransferFragmentArgs) { pushed += "transfer" }
        override fun pushAccumulationOpenScreen() { pushed += "open accumulation" }
        override fun pushIncreaseAccumulationScreen(productId: String?, period: Int) { pushed += "increase $productId $period" }
        override fun pushInsurancesListScreen() { pushed += "insurances" }
        override fun pushSelectCardScreen(transactionId: String, returnProducts: List<String>) {
            pushed += "select $transactionId $returnProducts"
        }
    }

    init {
        // The money formats read the client's show-cents setting, as the app sets it up at start.
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    /**
     * A fresh view model for bank product VC-0001 and card card-1. The loyalty repository gets an
     * empty mock reader, and the view model gets the app's real resources.
     */
    private fun openScreen(): SpendBonusesViewModel {
        val reader = MockResourceReader(emptyMap())
        val accumulationStorage = AccumulationInMemoryStorage(memory)
        return SpendBonusesViewModel(
            GetSpendBonusesSlidesInteractor(compensations, SameThread),
            GetCardInfoInteractor(cards, object : BalanceFeature {
                // A BalanceFeature that passes bonus and money requests to the balance repository.
                // Reading its slider widget throws.
                override val sliderWidget get() = error("no slider on this screen")
                override fun getBonusMoney(skipCache: Boolean) = balance.getBonusMoney(skipCache)
                override fun getMoney(skipCache: Boolean) = balance.getMoney(skipCache)
            }, SameThread),
            GetCompensationTransactionsInteractor(compensations, cards, SameThread),
            GetLoyaltyAccumulationsInteractor(AccumulationDataRepository(InMemorySessionDataStorage, accumulationStorage, SameThread, api), SameThread),
            GetLoyaltyInfoInteractor(
                LoyaltyAccumulationDataRepository(api, server.signedIn(AccumulationApi::class.java, token), accumulationStorage, accumulationStorage, reader),
                SameThread
            ),
            SpendBonusesFragmentArgs(bankProductId = "VC-0001", cardId = "card-1"),
            navigator,
            AndroidResourceReader(RuntimeEnvironment.getApplication()),
            Features,
            NoAnalytics
        )
    }

    /**
     * An empty observer makes the LiveData active, and idling the main looper lets posted values
     * arrive. The cast throws if the state isn't content.
     */
    private fun SpendBonusesViewModel.compensations(): CompensationsViewState {
        val live = viewStateOwner.compensationsState
        live.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return (live.value as LcenState.Content).value
    }

    private fun SpendBonusesViewModel.bonuses(): Long {
        val live = viewStateOwner.cardInfoState
        live.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        // Throws unless the bonus info is of the available kind.
        return ((live.value as LcenState.Content).value.bonusInfo as BonusInfo.Available).bonusCount
    }

    /**
     * Mirrors what the screen lists: the filter first, then the chosen sort, or unchanged order
     * without one, reduced to ids.
     */
    private fun CompensationsViewState.shown() =
        (sortTransactions ?: { it })(filterTransactions(transactions)).map { it.id }

    /** The select-card sheet: the card to pay [transaction] back onto is picked, and the payback confirmed. */
    private fun compensate(transaction: CompensationTransactionUiEntity) {
        // The sheet is opened for the purchase, with card-1 as the only card it may pay back onto.
        val sheet = SelectCompensationCardViewModel(
            SelectCompensationCardBottomSheetDialogFragmentArgs(transaction.id, arrayOf("card-1")),
            GetCardsForTransactionCompensationInteractor(GetTransactionByIdInteractor(storage), compensations, SameThread),
            GetCompensateDialogDescriptionInteractor(
                GetExchangeRatesInteractor(ExchangeRatesDataRepository(ExchangeRatesInMemoryStorage(AppMemory()), server.signedIn(PublicApi::class.java, token)), SameThread),
                AndroidResourceReader(RuntimeEnvironment.getApplication()), SameThread, storage
            ),
            CompensateTransactionInteractor(compensations, SameThread),
            navigator,
            object : SelectCompensationCardAnalyticsHandler {
                override fun onLoyaltyProgramCompensationSuccessful(bonusBalance: Long, transaction: CompensationTransactionUiEntity) = Unit
            }
        )
        // Loads the cards the purchase can be paid back onto. The call to single requires exactly
        // one.
        sheet.cardsState.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        val card = (sheet.cardsState.value as LcenState.Content).value.single()
        // The payback is requested and then confirmed with the same card. The outcome shows only
        // in the navigator's last line.
        sheet.compensationRequested(card, "5678", "VISA")
        sheet.compensateConfirmed(card, transaction)
    }

    @Test
    fun `the screen shows the card's bonuses and the purchases, and a purchase is paid back with them`() {
        val screen = openScreen()
        // The stub's card starts with 125000 bonuses. Three purchases are listed with no filter or
        // sort applied.
        assertEquals(125000L, screen.bonuses())
        val list = screen.compensations()
        assertEquals(listOf("CMP-1", "CMP-2", "CMP-3"), list.shown())

        val purchase = list.transactions.first { it.id == "CMP-1" }
        // Asking for payback from the screen only opens the select-card sheet with the allowed
        // products.
        screen.compensateRequested(purchase)
        assertEquals("select CMP-1 [card-1]", pushed.last())

        compensate(purchase)
        assertEquals("success CMP-1 0 card-1", pushed.last())

        // Refreshing reloads the bonuses and the purchases, so both reflect the payback.
        screen.onRefresh()
        assertEquals(0L, screen.bonuses())
        assertFalse(screen.compensations().transactions.first { it.id == "CMP-1" }.isAvailable)

        // With no bonuses left, the next purchase is refused and the failure screen opens.
        compensate(screen.compensations().transactions.first { it.id == "CMP-2" })
        assertEquals("failed", pushed.last())
    }

    @Test
    fun `a category narrows the list, sorting orders it by amount, and a category without its product leads to it`() {
        val screen = openScreen()
        // The categories come from the loaded list. The assertion below shows the purchase
        // category at index 1.
        val categories = screen.compensations().categoriesState.compensationTransactionsCategories

        // Filtering to purchases leaves CMP-1 and CMP-2, and selectedCategoryIndex follows the
        // chosen category.
        screen.onFilterRequested(categories.first { it.transactionsType == TransactionType.PURCHASE })
        assertEquals(listOf("CMP-1", "CMP-2"), screen.compensations().shown())
        assertEquals(1, screen.compensations().categoriesState.selectedCategoryIndex)

        // Sorting keeps the filter. Ascending puts CMP-2 first, so its amount is the smaller, and
        // descending restores CMP-1 first.
        screen.sortOptionSelected(TransactionsSortOrder.AMOUNT_ASCENDING)
        assertEquals(listOf("CMP-2", "CMP-1"), screen.compensations().shown())
        screen.sortOptionSelected(TransactionsSortOrder.AMOUNT_DESCENDING)
        assertEquals(listOf("CMP-1", "CMP-2"), screen.compensations().shown())

        // Clicking the insurance category's error state pushes the insurances list.
        screen.onErrorClicked(categories.first { it.transactionsType == TransactionType.INS })
        assertEquals("insurances", pushed.last())
    }

    /** Their actions can't be saved, so the payback isn't confirmed, nor the list sorted, by a recreated dialog. */
    @Test
    fun `the payback's confirmation and the sort sheet close when their screen is recreated`() {
        // Both dialogs are added with showNow before the activity is recreated. An empty list of
        // fragments left means neither came back.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            val manager = activity.supportFragmentManager
            SpendCompensationConfirmDialog.confirmCompensationDialog(SpannableStringBuilder("Списать 500 бонусов?")) {}
                .showNow(manager, SpendCompensationConfirmDialog.TAG)
            CompensationSortBottomSheetDialog.newInstance(object : CompensationSortBottomSheetDialog.OnActionClickListener {
                override fun onActionClick(sortAction: TransactionsSortOrder) = Unit
            }).showNow(manager, CompensationSortBottomSheetDialog.TAG)
        }

        assertEquals(emptyList<Any>(), left)
    }
}

/**
 * An analytics handler whose every callback does nothing, so the view model can be built without
 * sending events.
 */
private object NoAnalytics : LoyaltySpendBonusesAnalyticsHandler {
    override fun onLoyaltySpendBonusesOpened() = Unit
    override fun onLoyaltyCompensationBannerOpened(spendBonusesSlide: SpendBonusesSlideUiEntity) = Unit
    override fun onLoyaltyCompensationFilterTagClicked(filter: CompensationTransactionsCategory) = Unit
    override fun onLoyaltyCompensationSortTagClicked() = Unit
    override fun onLoyaltyCompensationExternalLinkClicked(spendBonusesSlide: SpendBonusesSlideUiEntity) = Unit
    override fun onInternalTransferOpened(event: InternalTransferOpenedAnalyticsEvent) = Unit
}
