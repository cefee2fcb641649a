/*
 * Runs a requisites transfer end to end through RequisitesTransferDataRepository against a
 * BankApiServer started for each test, with the legacy product repositories reading the card's
 * balance from the same server. Products, device info, restrictions and the in-memory storages are
 * wired by hand on one SessionMemory. The products invalidator clears the session's product cache,
 * so a balance read after a transfer comes from the server again. The shared session storage is
 * cleared before and after each test, because it is a single object for the whole run.
 */
package com.zalsavel.feature.transfers

import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.legacy.data.network.GsonFactory
import android.provider.Settings
import com.redmadrobot.security.CommonSecurityUtils
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.buildconfig.BuildType
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.buildconfig.ProductFlavor
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.infomessages.InfoMessagesInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.data.storage.restriction.RestrictionsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferDataRepository
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferDocumentTypesInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferInnTypeInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferLimitsInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferOrganizationsInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferPaymentReasonsInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.RequisitesTransferProductsInMemoryStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.network.RequisitesTransferApi
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.CalculateCommissionInteractor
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

/** A transfer by bank requisites from the client's card, against the bank's stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequisitesTransferJobTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop
     * shuts down.
     */
    private val server = BankApiServer.start()
    private val token = server.signIn()
    private val api = server.signedIn(Api::class.java, token)
    private val memory = SessionMemory()
    /**
     * InMemorySessionDataStorage is an object, not a new instance, so its product cache outlives a
     * test instance; hence the clear calls in init and stop.
     */
    private val session = InMemorySessionDataStorage
    /**
     * These are the products the transfer pays from and that cardBalance reads: cards, deposits,
     * accounts, accumulations and credits from the signed-in Api, with attached cards always an
     * empty list.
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
        override fun invalidateByProductId(bankProductIds: List<String>) = Completable.fromAction { session.clearProductsCache() }
        // Both methods clear the same cache, so whichever of the two is called after a transfer,
        // the next product read goes to the server.
        override fun invalidateAll() = Completable.fromAction { session.clearProductsCache() }
    }
    // The transfer waits for the operation's details, which this job does not read.
    private val details = object : MoneyOperationsFeature {
        // Objenesis creates the Unknown operation without running a constructor, so its fields
        // hold their default values.
        override fun getMoneyOperationDetails(moneyOperationId: String): Single<DetailedMoneyOperation> =
            Single.just(ObjenesisStd().newInstance(DetailedMoneyOperation.Unknown::class.java))
    }
    /**
     * Every storage that takes memory shares the one SessionMemory. The transfer API is signed in
     * with the same token as Api, so both see the same client and card.
     */
    private val repository = RequisitesTransferDataRepository(
        products, DeviceInfoDataRepository(RuntimeEnvironment.getApplication(), GlobalBuildConfig(true, false, "app", "1.0", 1, false, false, BuildType.DEBUG, ProductFlavor.DEVSERVER)),
        MoneyOperationResultsInMemoryStorage(memory),
        RestrictionsDataRepository(api, RestrictionsInMemoryStorage(memory), InfoMessagesInMemoryStorage(memory), SameThread),
        RequisitesTransferProductsInMemoryStorage(), RequisitesTransferLimitsInMemoryStorage(), RequisitesTransferOrganizationsInMemoryStorage(memory),
        RequisitesTransferDocumentTypesInMemoryStorage(memory), RequisitesTransferPaymentReasonsInMemoryStorage(memory),
        RequisitesTransferInnTypeInMemoryStorage(memory), PaymentSchemeParamsInMemoryStorage(memory),
        server.signedIn(RequisitesTransferApi::class.java, token), invalidator, details,
    )

    /**
     * Kotlin runs property initializers and init blocks in text order, so this runs after every
     * property above is built and before any test method.
     */
    init {
        // As the app's start makes them: the preferences behind the product caches and the device id.
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        CommonSecurityUtils.init(RuntimeEnvironment.getApplication())
        // Drops whatever the shared session storage kept from an earlier test, so the balance
        // comes from this test's server.
        session.clear()
    }

    @After
    fun stop() {
        // Cleared before the server stops, which leaves the singleton empty for the next test
        // instance.
        session.clear()
        server.stop()
    }

    /**
     * Builds the transfer from CARD to one individual. The amount is in kopecks, so 500_000 is 5
     * 000 roubles. The commission stays null when the parameters are only priced or when the bank
     * is meant to refuse them.
     */
    private fun toPetrov(bic: String, amount: Long, commission: Money? = null) = TransferParameters.Individual(
        CARD, "Петров Пётр Петрович", "40817810900000000123", bic, null, Money(amount, Money.Currency.RUR), commission, "Возврат долга", null
    )

    /**
     * Reads the products again and takes the CARD product's balance in kopecks; first throws if no
     * product has that source id.
     */
    private fun cardBalance() = products.getProducts().blockingGet().first { it.sourceId == CARD }.balance

    @Test
    fun `5000 roubles go to another bank's account, and the card pays them with the bank's commission`() {
        // The interactor prices the transfer through the repository, and so through the server.
        val commission = CalculateCommissionInteractor(repository, SameThread)(toPetrov(OTHER_BIC, 500_000L)).blockingGet()
        // 5_000 is 1 % of 500_000, that is 50 roubles.
        assertEquals(Money(5_000L, Money.Currency.RUR), commission)

        // The priced commission is passed back in the parameters, so the card pays the amount and
        // the commission together.
        val result = repository.transfer("Перевод по реквизитам", toPetrov(OTHER_BIC, 500_000L, commission), "super-token").blockingGet()

        assertEquals(Money(500_000L, Money.Currency.RUR), result.amount)
        // The card starts at 1_523_050 and loses the amount plus the commission: 1_523_050 −
        // 505_000 = 1_018_050. The invalidator's cache clear is what makes this read see the new
        // balance.
        assertEquals(1_523_050L - 505_000L, cardBalance())
    }

    @Test
    fun `a transfer within the bank is free, and one over the card's balance is refused by the bank`() {
        // Here the repository is called directly, without the interactor; with BANK_BIC the
        // commission is zero.
        assertEquals(0L, repository.calculateCommission(toPetrov(BANK_BIC, 100_000L)).blockingGet().amount)

        // 2_000_000 is more than the card's 1_523_050, so the server answers with an error whose
        // message the observer checks.
        repository.transfer("Перевод по реквизитам", toPetrov(OTHER_BIC, 2_000_000L), "super-token").test()
            .assertError { it.message == "Недостаточно средств" }
        // The refused transfer leaves the balance untouched.
        assertEquals(1_523_050L, cardBalance())
    }

    private companion object {
        const val CARD = "VC-0001"
        /**
         * The BIC for which no commission is charged; OTHER_BIC draws the 1 % charge.
         */
        const val BANK_BIC = "044525985"
        const val OTHER_BIC = "044525225"
    }
}
