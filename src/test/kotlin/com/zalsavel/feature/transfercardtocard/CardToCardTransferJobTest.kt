package com.zalsavel.feature.transfercardtocard

import android.provider.Settings
import com.redmadrobot.preferences.PreferenceFactory
import com.redmadrobot.security.CommonSecurityUtils
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.buildconfig.BuildType
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.buildconfig.ProductFlavor
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalAnotherCardParameters
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.bankinfo.BankInfoInMemoryStorage
import com.zalsavel.feature.data.storage.infomessages.InfoMessagesInMemoryStorage
import com.zalsavel.feature.data.storage.restriction.RestrictionsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.transfercardtocard.data.BankBinsInMemoryStorage
import com.zalsavel.feature.transfercardtocard.data.CardIssueCountryInMemoryStorage
import com.zalsavel.feature.transfercardtocard.data.TransferCardToCardDataRepository
import com.zalsavel.feature.transfercardtocard.data.TransferCardToCardInMemoryStorage
import com.zalsavel.feature.transfercardtocard.data.network.TransferCardToCardApi
import com.zalsavel.feature.transfercardtocard.domain.CalculateCommissionInteractor
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferCardToCardDomainEntity
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn

/** A transfer from the client's card to another bank's card by its number, against the bank's stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardToCardTransferJobTest {

    /**
     * JUnit creates a new instance of the class for each test, so each test gets its own server
     * and starting balances; stop() shuts it down.
     */
    private val server = BankApiServer.start()
    private val token = server.signIn()
    private val api = server.signedIn(Api::class.java, token)
    /**
     * One SessionMemory is shared by the in-memory storages below, including the results storage
     * read in the first test.
     */
    private val memory = SessionMemory()
    /**
     * A singleton, which is why it is cleared both in init and after each test.
     */
    private val session = InMemorySessionDataStorage
    /**
     * Attached cards are stubbed as an empty list, so only the bank's own products are listed.
     */
    private val products = BankProductsDataRepository(
        LegacyCardsDataRepository(session, api, SameThread),
        object : LegacyAttachedCardsRepository { override fun getAll(skipCache: Boolean) = Single.just(emptyList<AttachedCard>()) },
        DepositsDataRepository(session, api, SameThread),
        AccountsDataRepository(session, api, SameThread),
        AccumulationDataRepository(session, AccumulationInMemoryStorage(memory), SameThread, api),
        CreditsDataRepository(session, api, SameThread),
        SameThread,
    )
    // The products are read afresh after a transfer, as the app's invalidator makes them.
    private val invalidator = object : ProductsInvalidator {
        // The ids passed in are ignored: the whole products cache is cleared.
        override fun invalidateByProductId(bankProductIds: List<String>) = Completable.fromAction { session.clearProductsCache() }
        override fun invalidateAll() = Completable.fromAction { session.clearProductsCache() }
    }
    // The transfer waits for the operation's details, which this job does not read.
    private val details = object : MoneyOperationsFeature {
        // Objenesis builds the instance without calling any constructor, so its fields are left at
        // their defaults.
        override fun getMoneyOperationDetails(moneyOperationId: String): Single<DetailedMoneyOperation> =
            Single.just(ObjenesisStd().newInstance(DetailedMoneyOperation.Unknown::class.java))
    }
    private val results = MoneyOperationResultsInMemoryStorage(memory)
    private val repository = TransferCardToCardDataRepository(
        api, server.signedIn(TransferCardToCardApi::class.java, token),
        DeviceInfoDataRepository(RuntimeEnvironment.getApplication(), GlobalBuildConfig(true, false, "app", "1.0", 1, false, false, BuildType.DEBUG, ProductFlavor.DEVSERVER)),
        results, TransferCardToCardInMemoryStorage(), products, session,
        RestrictionsDataRepository(api, RestrictionsInMemoryStorage(memory), InfoMessagesInMemoryStorage(memory), SameThread),
        CardIssueCountryInMemoryStorage(memory), BankBinsInMemoryStorage(memory), BankInfoInMemoryStorage(memory), invalidator, details,
    )

    /**
     * Runs after every property above has been initialized, because it comes after them in the
     * class body.
     */
    init {
        // As the app's start makes them: the preferences behind the product caches and the device id.
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
        // Sets a fixed ANDROID_ID, so the device info read by the repository has a value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        CommonSecurityUtils.init(RuntimeEnvironment.getApplication())
        // Clears anything a previous test class left in the shared session.
        session.clear()
    }

    @After
    fun stop() {
        session.clear()
        server.stop()
    }

    /**
     * CARD is passed as both the source and a later argument. The amount is in kopecks, so
     * 500_000L is 5 000 ₽.
     */
    private fun toCard(number: String, amount: Long, commission: Money? = null) = TransferCardToCardDomainEntity(
        "Перевод с карты на карту",
        TransferInternalAnotherCardParameters(CARD, number, Money(amount, Money.Currency.RUR), commission, CARD, null, null),
        null,
    )

    /**
     * Throws NoSuchElementException if no product has CARD as its sourceId.
     */
    private fun cardBalance() = products.getProducts().blockingGet().first { it.sourceId == CARD }.balance

    @Test
    fun `5000 roubles go to another bank's card, and the card pays them with the bank's commission`() {
        val parameters = toCard(OTHER_CARD, 500_000L).transferParameters
        // blockingLast waits for the final emission. The cast throws if that emission is a state
        // other than Content.
        val commission = CalculateCommissionInteractor(repository, SameThread)(parameters, null).blockingLast() as LcenState.Content
        // 7 500 kopecks is 1.5 % of 500 000.
        assertEquals(Money(7_500L, Money.Currency.RUR), commission.value)

        val result = repository.transfer(toCard(OTHER_CARD, 500_000L, commission.value), "super-token").blockingGet()

        // Amount plus commission, 500 000 + 7 500 = 507 500 kopecks, taken from 1 523 050, leaves
        // 1 015 550.
        assertEquals(1_523_050L - 507_500L, cardBalance())
        // The commission is read back from the stored result under the new operation's id, which
        // shows that the transfer recorded it.
        assertEquals(Money(7_500L, Money.Currency.RUR), results.getByOperationId(result.moneyOperationId)?.commission)
    }

    @Test
    fun `a small transfer pays the bank's minimum commission, and one over the card's balance is refused`() {
        // 1.5 % of 10 000 kopecks would be 150, so the 5 000-kopeck minimum applies.
        assertEquals(5_000L, repository.calculateCommission(toCard(OTHER_CARD, 10_000L).transferParameters, null).blockingGet().amount)

        // 2 000 000 kopecks is more than the card's 1 523 050, so the call must end in an error
        // with that message.
        repository.transfer(toCard(OTHER_CARD, 2_000_000L), "super-token").test()
            .assertError { it.message == "Недостаточно средств" }
        // The balance is unchanged, so the refused transfer debited nothing.
        assertEquals(1_523_050L, cardBalance())
    }

    private companion object {
        const val CARD = "VC-0001"
        const val OTHER_CARD = "4276380012345678"
    }
}
