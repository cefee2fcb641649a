/*
 * Runs the card-to-card transfer without sign-in through TransferUnauthDataRepository against a
 * BankApiServer started for each test, using a Retrofit client built without a sign-in token. The
 * set interactors write the form into TransferUnauthInMemoryStorage, and the commission and
 * transfer interactors read it from there, so fillForm must come before pricing or sending. The
 * 3-D Secure page that the transfer returns is kept in the same storage. Storing the operation's
 * result files it in MoneyOperationResultsInMemoryStorage.
 */
package com.zalsavel.feature.transferunauth

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.transferunauth.data.TransferUnauthDataRepository
import com.zalsavel.feature.transferunauth.data.network.TransferUnauthApi
import com.zalsavel.feature.transferunauth.data.storage.CardBankTieInMemoryStorage
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthInMemoryStorage
import com.zalsavel.feature.transferunauth.domain.CalculateCommissionInteractor
import com.zalsavel.feature.transferunauth.domain.SetPayerCardCvcInteractor
import com.zalsavel.feature.transferunauth.domain.SetPayerCardExpiryDateInteractor
import com.zalsavel.feature.transferunauth.domain.SetPayerCardNumberInteractor
import com.zalsavel.feature.transferunauth.domain.SetRecipientCardNumberInteractor
import com.zalsavel.feature.transferunauth.domain.SetTransferAmountInteractor
import com.zalsavel.feature.transferunauth.domain.TransferFromCardToCardInteractor
import com.zalsavel.legacy.data.network.GsonFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread

/** A card-to-card transfer without sign-in: limits, card banks, commission, the 3-D Secure step and its result. */
@RunWith(RobolectricTestRunner::class)
class TransferUnauthTest {

    private val server = BankApiServer.start()
    private val now = SameThread
    /**
     * Built directly on the server's base URL with the app's Gson and the RxJava 2 adapter, with
     * no signed-in session behind it.
     */
    private val api = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create(GsonFactory.gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(TransferUnauthApi::class.java)
    private val storage = TransferUnauthInMemoryStorage(AppMemory())
    private val banks = CardBankTieInMemoryStorage(AppMemory())
    private val results = MoneyOperationResultsInMemoryStorage(SessionMemory())
    /**
     * The resource reader maps only the transfer title.
     */
    private val repository = TransferUnauthDataRepository(
        api, storage, banks, MockResourceReader(mapOf(R.string.transfer_unauth_title to "С карты на карту")), results
    )

    @After
    fun stop() = server.stop()

    /**
     * Each call overwrites the fields in storage, so a test can refill the form with another
     * amount.
     */
    private fun fillForm(amount: Long) {
        SetPayerCardNumberInteractor(storage)("4242424242424242")
        SetPayerCardExpiryDateInteractor(storage)("12/39")
        SetPayerCardCvcInteractor(storage)("123")
        // The first six digits of this card, 427600, are the key that the bank ties are looked up
        // by below.
        SetRecipientCardNumberInteractor(storage)("4276000000000006")
        SetTransferAmountInteractor(storage)(amount)
    }

    @Test
    fun `a transfer within the limits is priced, sent to 3-D Secure and recorded`() {
        val limits = repository.getTransferMinMaxAmount().blockingGet()
        assertEquals(100_00L to 75_000_00L, limits.minAmount to limits.maxAmount)
        // skipCache forces the ties to be fetched from the server and stored in banks.
        repository.fetchCardBankTies(skipCache = true).blockingAwait()
        assertEquals("Северный банк", banks.get("427600")?.name)

        fillForm(10_000_00)
        // blockingLast takes the final state, after any loading state, which here is the priced
        // content: 150_00 is 1.5 % of 10_000_00.
        val commission = CalculateCommissionInteractor(repository, storage, now)().blockingLast()
        assertEquals(LcenState.Content(Money(150_00, Money.Currency.RUR)), commission)

        // Sending returns the 3-D Secure page as content, and the page's ACS address points at the
        // server.
        val secure3D = TransferFromCardToCardInteractor(repository, storage)().blockingLast()
        val page = (secure3D as LcenState.Content).value
        assertTrue(page.acsUrl.startsWith(server.baseUrl))
        assertEquals(page, storage.secure3DResult)

        // Recording the result files the amount under the operation id from the 3-D Secure page
        // and clears the payer's card from storage.
        repository.storeMoneyOperationResult(success = true).blockingAwait()
        assertEquals(Money(10_000_00, Money.Currency.RUR), results.getByOperationId(page.transferResult.moneyOperationId)?.let { it.amount })
        assertNull(storage.payerCard)
    }

    @Test
    fun `the minimum commission applies to small amounts, and an amount out of the limits is refused`() {
        // 1.5 % of 1_000_00 would be 15_00, which is below the 50_00 minimum, so the minimum is
        // charged.
        fillForm(1_000_00)
        assertEquals(LcenState.Content(Money(50_00, Money.Currency.RUR)), CalculateCommissionInteractor(repository, storage, now)().blockingLast())

        // 80_000_00 is above the 75_000_00 maximum, so sending ends in an error state.
        fillForm(80_000_00)
        assertTrue(TransferFromCardToCardInteractor(repository, storage)().blockingLast() is LcenState.Error)
    }
}
