/*
 * Runs the internal-transfer autopayment view model against a BankApiServer. The product,
 * autopayment and one-time-password repositories and interactors are real and run on SameThread,
 * so each Rx chain has finished when a view-model call returns. Only the OTP and success
 * navigators are mocks, and the tests read them to see how far a creation got. All storages share
 * one SessionMemory, so the autopayment the repository keeps is the one the test reads back. The
 * first test goes from the loaded form through commission confirmation and the code to the kept
 * template; the second fails a past start date before any code.
 */
package com.zalsavel.feature.autopayments

import com.nhaarman.mockitokotlin2.any
import com.nhaarman.mockitokotlin2.eq
import com.nhaarman.mockitokotlin2.isNull
import com.nhaarman.mockitokotlin2.mock
import com.nhaarman.mockitokotlin2.verify
import org.mockito.Mockito.verifyNoInteractions
import com.redmadrobot.flipper.ToggleRouter
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.otp.OtpNavigator
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.autopayments.RepeatRule
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.create.transfer.common.domain.GetAutopaymentPresetDateInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.data.InternalTransferAutopaymentDataRepository
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.InternalTransferAutopaymentApi
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.AutopaymentAvailabilityInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.CreateAutopaymentInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchDestinationsInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchSourcesInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchTransferDataInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCommissionInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastDestinationsInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastSourcesInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetSourceContainsDestinationInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.ValidateAmountInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.InternalTransferAutopaymentFragmentArgs
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.InternalTransferAutopaymentViewModel
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.InternalTransferInitialStateFactory
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.LocalInternalTransferAutopaymentNavigator
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.ShowCommissionConfirmation
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.data.handler.otp.OtpHandlerImpl
import com.zalsavel.feature.data.network.api.otp.OtpApi
import com.zalsavel.feature.data.repository.otp.OtpDataRepository
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsInMemoryStorage
import com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetDataStorage
import com.zalsavel.feature.data.storage.autopayments.MoneyOperationTypeInMemoryStorage
import com.zalsavel.feature.data.storage.otp.OtpTokenDataStorage
import com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.internal.TransferLimitsInMemoryStorage
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Single
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn

/**
 * An autopayment between the client's own products: the form loads the card and the
 * account from the bank's stand-in, takes a name, an amount and a monthly schedule, shows the
 * commission, and after the one-time password the bank keeps the autopayment as a planned template.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTransferAutopaymentTest {

    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * server, and stop() shuts it down after the test.
     */
    private val server = BankApiServer.start()
    private val token = server.signIn()
    private val api = server.signedIn(Api::class.java, token)
    /**
     * One SessionMemory is shared by the accumulation, autopayment and money-operation-type
     * storages and by OtpDataRepository; a second instance would split what the repository writes
     * from what the test reads at the end.
     */
    private val memory = SessionMemory()
    /**
     * InMemorySessionDataStorage is used as an object, not built, so its content outlives a test
     * instance; that is why it is cleared both in init and in stop().
     */
    private val session = InMemorySessionDataStorage
    /**
     * The attached-cards source is an object that always returns an empty list; the other product
     * repositories read from the server.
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
     * The test reads the created autopayment from this storage, so the same instance is handed to
     * the repository.
     */
    private val autopayments = AutopaymentsInMemoryStorage(memory)
    private val repository = InternalTransferAutopaymentDataRepository(
        products, ProductRelationsInMemoryStorage(), TransferLimitsInMemoryStorage(session), api,
        server.signedIn(AutopaymentsApi::class.java, token), autopayments, MoneyOperationTypeInMemoryStorage(memory),
        server.signedIn(InternalTransferAutopaymentApi::class.java, token), SameThread,
    )
    /**
     * The same OtpTokenDataStorage instance goes to OtpDataRepository here and to OtpHandlerImpl
     * in openScreen, so both work with one token store.
     */
    private val otpTokens = OtpTokenDataStorage()
    private val otp = OtpDataRepository(server.signedIn(OtpApi::class.java, token), otpTokens, memory)
    /**
     * Mocked, so pushOtpScreen only records the call and no screen opens; the test itself calls
     * otp.validate afterwards.
     */
    private val otpScreen = mock<OtpNavigator>()
    private val success = mock<CreateAutopaymentSuccessNavigator>()
    private val strings = MockResourceReader()

    /**
     * Kotlin runs the property initializers above before this block, so the server and
     * repositories already exist here; preferences and feature toggles are set up before
     * openScreen builds any view model.
     */
    init {
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
        ToggleRouter.init(LocalFlipperConfig())
        session.clear()
    }

    @After
    fun stop() {
        session.clear()
        server.stop()
    }

    /**
     * Builds a fresh view model on each call, with PRODUCTS as the back navigation that the
     * success navigator is later expected to receive. The empty observeForever gives the state
     * LiveData an observer for the whole test, with no lifecycle to stop it. The tests read the
     * loaded state right after this call, relying on SameThread to have run the loading inside it.
     */
    private fun openScreen() = InternalTransferAutopaymentViewModel(
        InternalTransferAutopaymentFragmentArgs(MoneyOperationResultBackNavigation.PRODUCTS),
        InternalTransferInitialStateFactory(strings),
        GetLastDestinationsInteractor(repository, SameThread),
        GetLastSourcesInteractor(repository, SameThread),
        FetchDestinationsInteractor(repository, SameThread),
        FetchSourcesInteractor(repository, SameThread),
        GetCommissionInteractor(repository, SameThread),
        FetchTransferDataInteractor(repository, SameThread),
        CreateAutopaymentInteractor(repository, OtpHandlerImpl(otp, otpTokens, otpScreen, SameThread), SameThread),
        GetSourceContainsDestinationInteractor(repository, SameThread),
        strings,
        LocalInternalTransferAutopaymentNavigator(strings, success),
        ValidateAmountInteractor(repository, SameThread),
        GetAutopaymentPresetDateInteractor(CreateAutopaymentPresetDataStorage(memory), SameThread),
        AutopaymentAvailabilityInteractor(repository, SameThread),
    ).also { it.getLiveState().observeForever {} }

    @Test
    fun `a monthly transfer from the card to the account is confirmed with the code and kept by the bank`() {
        val viewModel = openScreen()
        val loaded = viewModel.getLiveState().value!!
        assertEquals(LcenState.Content(Unit), loaded.transferAvailabilityState)
        // Both lists are compared in order; CARD appears among the sources but not among the
        // destinations.
        assertEquals(listOf(CARD, CREDIT_CARD, ACCOUNT, DOLLAR_ACCOUNT), loaded.sources.map { it.sourceId })
        assertEquals(listOf(CREDIT_CARD, ACCOUNT, DOLLAR_ACCOUNT), loaded.destinations.map { it.sourceId })
        assertFalse(loaded.buttonState.isEnabled)
        viewModel.destinationSelected(ACCOUNT)

        // Three days ahead keeps the first payment in the future, unlike the second test's
        // yesterday; the monthly day is taken from the same date, so day and start agree.
        val firstPayment = LocalDate.now().plusDays(3)
        viewModel.autopaymentNameChanged("Копилка")
        viewModel.updateAmountRequested(150_000L)
        viewModel.regularAutopaymentSettingsChanged(RegularAutopaymentSettings.Monthly(firstPayment, RepeatRule.Endless, firstPayment.dayOfMonth))
        assertTrue(viewModel.getLiveState().value!!.buttonState.isEnabled)

        // The action does not create the autopayment yet: it has to queue a commission
        // confirmation event, and the test then calls createAutopayment itself.
        viewModel.actionRequested()
        assertTrue(viewModel.eventsQueue.value!!.any { it is ShowCommissionConfirmation })

        viewModel.createAutopayment()
        // Creation stops at the code: the OTP screen has been pushed, and the next line checks
        // that the success navigator has not been touched.
        verify(otpScreen).pushOtpScreen(any(), any())
        verifyNoInteractions(success)
        // blockingGet waits for validation; with SameThread the waiting creation continues inside
        // this call, so the success navigator can be verified on the next line.
        otp.validate("1234").blockingGet()

        // The back navigation from the fragment args comes out here unchanged; the second argument
        // is expected null and the third false.
        verify(success).pushCreateAutopaymentSuccessScreen(any(), isNull(), eq(false), eq(MoneyOperationResultBackNavigation.PRODUCTS))
        // The cast fails on any non-regular autopayment in the storage, and single fails unless
        // exactly one has the name, so a duplicate creation also fails the test.
        val created = autopayments.getAllLive().blockingFirst().map { it as Autopayment.Regular }.single { it.name == "Копилка" }
        assertEquals(150_000L, created.amount.amount)
        assertEquals(firstPayment.dayOfMonth, (created.settings as RegularAutopaymentSettings.Monthly).day)
    }

    /**
     * No destination is picked and actionRequested is skipped; createAutopayment is called
     * straight after the form is filled.
     */
    @Test
    fun `a schedule that starts in the past is refused by the bank before any code is sent`() {
        val viewModel = openScreen()
        viewModel.autopaymentNameChanged("Копилка")
        viewModel.updateAmountRequested(150_000L)
        viewModel.regularAutopaymentSettingsChanged(RegularAutopaymentSettings.Single(LocalDate.now().minusDays(1)))

        viewModel.createAutopayment()

        // Neither navigator was called, so the refusal came before the code step.
        verifyNoInteractions(otpScreen, success)
        // The refusal has to arrive as an error message event with exactly this text.
        assertTrue(viewModel.eventsQueue.value!!.contains(ErrorMessageEvent("Дата первого платежа уже прошла")))
        assertFalse(viewModel.getLiveState().value!!.showModalProgress)
        // none, unlike single in the first test, passes whether the storage is empty or holds
        // other autopayments.
        assertTrue(autopayments.getAllLive().blockingFirst().none { it.name == "Копилка" })
    }

    private companion object {
        const val CARD = "VC-0001"
        const val CREDIT_CARD = "VC-0003"
        const val ACCOUNT = "40817810000000000002"
        const val DOLLAR_ACCOUNT = "40817840000000000009"
    }
}
