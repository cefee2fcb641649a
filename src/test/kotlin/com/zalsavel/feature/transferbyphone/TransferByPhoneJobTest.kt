/*
 * Runs transfers by phone number through the data layer against a BankApiServer started for each
 * test, without the UI. Both APIs share one sign-in token. The classic and SBP repositories share
 * the session storage, the in-memory stores on one SessionMemory, a products repository that reads
 * the card's balance, and an invalidator that empties the session's product cache, so a later
 * card() reads the new balance. A test looks the recipient up, computes the commission, transfers
 * and checks the stored result; another checks that send-to-friend limits are asked again after a
 * failed load.
 */
package com.zalsavel.feature.transferbyphone

import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.bankselection.BankSelectionInMemoryStorage
import com.zalsavel.feature.data.storage.infomessages.InfoMessagesInMemoryStorage
import com.zalsavel.feature.data.storage.restriction.RestrictionsInMemoryStorage
import com.zalsavel.feature.data.storage.sbp.SbpClientsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.transferbyphone.data.SbpOptionsInMemoryDataStorage
import com.zalsavel.feature.transferbyphone.data.SendToFriendDataRepository
import com.zalsavel.feature.transferbyphone.data.SendToFriendInMemoryStorage
import com.zalsavel.feature.transferbyphone.data.TransferByPhoneDataRepository
import com.zalsavel.feature.transferbyphone.data.TransferByPhoneSbpDataRepository
import com.zalsavel.feature.transferbyphone.data.TransferByPhoneSbpInMemoryStorage
import com.zalsavel.feature.transferbyphone.data.TransferClientOtkritieInfoInMemoryStorage
import com.zalsavel.feature.transferbyphone.data.network.SendToFriendApi
import com.zalsavel.feature.transferbyphone.data.network.TransferByPhoneApi
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.feature.transferbyphone.domain.interactors.CalculateCommissionByPhoneInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetPhoneTransferClientInteractor
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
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

/** A transfer by phone number to another client of the bank, against the bank's stand-in. */
@RunWith(RobolectricTestRunner::class)
class TransferByPhoneJobTest {

    private val server = BankApiServer.start()
    /**
     * One token signs in both APIs, so they act for the same client.
     */
    private val token = server.signIn()
    private val api = server.signedIn(Api::class.java, token)
    private val phoneApi = server.signedIn(TransferByPhoneApi::class.java, token)
    private val memory = SessionMemory()
    /**
     * A single object shared by every test, so it is cleared as each test starts and ends.
     */
    private val session = InMemorySessionDataStorage
    /**
     * Attached cards are always an empty list, so the sources come only from the server's cards,
     * deposits, accounts, savings and credits.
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
    /**
     * Any invalidation clears the whole session product cache, so the next read of sources goes to
     * the server.
     */
    private val invalidator = object : ProductsInvalidator {
        override fun invalidateByProductId(bankProductIds: List<String>) = Completable.fromAction { session.clearProductsCache() }
        override fun invalidateAll() = Completable.fromAction { session.clearProductsCache() }
    }
    // The transfer waits for the operation's details, which this job does not read.
    private val details = object : MoneyOperationsFeature {
        // Objenesis builds the Unknown operation without running a constructor, so its fields hold
        // their defaults.
        override fun getMoneyOperationDetails(moneyOperationId: String): Single<DetailedMoneyOperation> =
            Single.just(ObjenesisStd().newInstance(DetailedMoneyOperation.Unknown::class.java))
    }
    private val results = MoneyOperationResultsInMemoryStorage(memory)
    private val banks = BankSelectionInMemoryStorage(memory)
    private val repository = TransferByPhoneDataRepository(
        api, phoneApi, results, banks, products, session, TransferClientOtkritieInfoInMemoryStorage(memory),
        RestrictionsDataRepository(api, RestrictionsInMemoryStorage(memory), InfoMessagesInMemoryStorage(memory), SameThread),
        invalidator, details,
    )
    private val sbpRepository = TransferByPhoneSbpDataRepository(
        api, phoneApi, TransferByPhoneSbpInMemoryStorage(memory), banks, results, products, session,
        SbpOptionsInMemoryDataStorage(memory), SbpClientsInMemoryStorage(memory), invalidator, details,
    )
    /**
     * Looks the recipient up through both the classic and the SBP repository.
     */
    private val client = GetPhoneTransferClientInteractor(repository, sbpRepository, SameThread)

    /**
     * Runs after the fields above: preferences get Gson and the application before any test uses
     * the repositories, and the session starts empty.
     */
    init {
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
        session.clear()
    }

    @After
    fun stop() {
        session.clear()
        server.stop()
    }

    /**
     * Picks the card among the sources by its id; read again after a transfer, whose invalidation
     * cleared the cache, it carries the new balance.
     */
    private fun card() = repository.getSources().blockingGet().first { it.sourceId == CARD }

    /**
     * The last state the lookup emits, for the card as source and the beneficiary bank given.
     */
    private fun lookUp(phone: String, amount: Money) = client(card(), phone, amount, null, BeneficiaryBank.OTKRITIE).blockingLast()

    @Test
    fun `1500 roubles go from the card to the client found by the phone number`() {
        // 150_000 in minor units is the 1500 roubles of the test's name.
        val amount = Money(150_000L, Money.Currency.RUR)
        val recipient = lookUp(PHONE, amount) as LcenState.Content
        assertEquals(TransferClient.Name.Recognized("Пётр С."), recipient.value.name)
        // The commission is computed for the same card, number and amount, then passed into the
        // transfer.
        val commission = CalculateCommissionByPhoneInteractor(repository, SameThread)(card(), PHONE, amount, null).blockingGet()

        val result = repository.transfer(
            TransferByPhoneParams.ClassicTransferParams(
                "Перевод по номеру телефона", card(), PHONE, amount, "За обед", commission, null, "Пётр С.",
            ),
            null,
        ).blockingGet()

        // The card holds 1_523_050 before, as the refused transfer below leaves it, and 1_523_050
        // − 150_000 = 1_373_050: only the amount leaves the card.
        assertEquals(1_373_050L, card().balance)
        // The result is stored under its operation id, with the balance after the transfer.
        val stored = results.getByOperationId(result.moneyOperationId)!!
        assertEquals(MoneyOperationResult.Type.Transfer.ByPhone(true), stored.type)
        assertEquals(1_373_050L, stored.balanceAfter?.amount)
    }

    @Test
    fun `an unknown number has no recipient, and the bank refuses more than the card holds`() {
        // A number with no client ends the lookup in an error carrying the bank's message.
        assertEquals("Получатель не найден", lookUp("+7 (999) 000-00-00", Money(100L, Money.Currency.RUR)).asError().message)

        // 2_000_000 is more than the card's 1_523_050, so the bank refuses with its message.
        repository.transfer(
            TransferByPhoneParams.ClassicTransferParams(
                "Перевод по номеру телефона", card(), PHONE, Money(2_000_000L, Money.Currency.RUR), null, null, null, "Пётр С.",
            ),
            null,
        ).test().assertError { it.message == "Недостаточно средств" }
        // The refused transfer leaves the balance as it was.
        assertEquals(1_523_050L, card().balance)
    }

    @Test
    fun `the limits of a transfer to a friend that failed to load are asked again, and kept once loaded`() {
        val friendApi = server.signedIn(SendToFriendApi::class.java, token)
        var asked = 0
        // Delegates every call but getLimits to the real API; the first subscription to getLimits
        // throws as if offline, later ones reach the server, and asked counts each.
        val flaky = object : SendToFriendApi by friendApi {
            override fun getLimits() = friendApi.getLimits().doOnSubscribe { if (asked++ == 0) throw IOException("offline") }
        }
        val friend = SendToFriendDataRepository(flaky, SendToFriendInMemoryStorage(memory), results, products, invalidator, details)
        // A failed load yields the default limits rather than an error.
        assertEquals(TransferLimitations(), friend.getMinMaxAmount().blockingGet())

        // The second call loads from the server; the third returns the same limits from storage
        // without asking, so asked stays at 2.
        val loaded = friend.getMinMaxAmount().blockingGet()
        assertEquals(loaded, friend.getMinMaxAmount().blockingGet())
        assertEquals(2, asked)
    }

    private companion object {
        /**
         * The card the transfers go from, and the number of a client the server recognises.
         */
        const val CARD = "VC-0001"
        const val PHONE = "+7 (916) 123-45-67"
    }
}
