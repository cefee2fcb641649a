/*
 * Runs the edit view model for a monthly card-to-account autopayment. init creates it through
 * InternalTransferAutopaymentApi and then fetches it into AutopaymentsInMemoryStorage, where both
 * the screen and the test find it by id. The repositories are real, over a BankApiServer with
 * SameThread as scheduler; only OtpNavigator and the FragmentActivity behind the navigator are
 * mocks. The test checks the loaded details, changes name and amount and answers the code by
 * calling otp.validate itself. It then expects the activity's back press, a success message and
 * the new values in storage.
 */
package com.zalsavel.feature.autopayments

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.nhaarman.mockitokotlin2.any
import com.nhaarman.mockitokotlin2.mock
import com.nhaarman.mockitokotlin2.verify
import com.redmadrobot.flipper.ToggleRouter
import com.redmadrobot.preferences.PreferenceFactory
import com.redmadrobot.security.CommonSecurityUtils
import com.zalsavel.domain.entity.buildconfig.BuildType
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.buildconfig.ProductFlavor
import com.zalsavel.app.otp.OtpNavigator
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentSettingsUi
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.InternalTransferAutopaymentApi
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateC2ATransferAutopaymentRequest
import com.zalsavel.feature.autopayments.edit.data.EditAutopaymentDataRepository
import com.zalsavel.feature.autopayments.edit.domain.CalculateCommissionInteractor
import com.zalsavel.feature.autopayments.edit.domain.DeleteAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.EditDebtAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.EditRegularAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.EditThresholdAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.GetNonRegularDetailsInteractor
import com.zalsavel.feature.autopayments.edit.domain.GetRegularDetailsInteractor
import com.zalsavel.feature.autopayments.edit.domain.IsAutopaymentRegularInteractor
import com.zalsavel.feature.autopayments.edit.network.EditAutopaymentApi
import com.zalsavel.feature.autopayments.edit.presentation.EditAutopaymentFragmentArgs
import com.zalsavel.feature.autopayments.edit.presentation.EditAutopaymentViewModel
import com.zalsavel.feature.autopayments.edit.presentation.LocalEditAutopaymentNavigator
import com.zalsavel.feature.autopayments.list.data.AutopaymentsDataRepository
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.createproviderautopayment.data.network.request.PlannedDataEntity
import com.zalsavel.feature.data.handler.otp.OtpHandlerImpl
import com.zalsavel.feature.data.network.api.otp.OtpApi
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import com.zalsavel.feature.data.repository.otp.OtpDataRepository
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsInMemoryStorage
import com.zalsavel.feature.data.storage.otp.OtpTokenDataStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Single
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Editing an autopayment: a monthly transfer from the card to the account, kept by the
 * bank's stand-in as a planned template, opens with its name, amount and schedule, takes a new name
 * and amount, and after the one-time password the bank keeps the change.
 */
@RunWith(RobolectricTestRunner::class)
class EditAutopaymentTest {

    private val server = BankApiServer.start()
    private val token = server.signIn()
    private val api = server.signedIn(Api::class.java, token)
    /**
     * Shared by the accumulation and autopayment storages, by the detailed-operation storage built
     * in openScreen and by OtpDataRepository.
     */
    private val memory = SessionMemory()
    /**
     * Used as an object, not an instance, so it is cleared in init and again after each test.
     */
    private val session = InMemorySessionDataStorage
    /**
     * Attached cards always come back empty; the other product repositories read from the server
     * and feed the edit repository.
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
    private val autopayments = AutopaymentsInMemoryStorage(memory)
    /**
     * Used only in init, to pull the regular autopayments from the server into the shared storage.
     */
    private val list = AutopaymentsDataRepository(server.signedIn(AutopaymentsApi::class.java, token), autopayments)
    private val otpTokens = OtpTokenDataStorage()
    /**
     * The test validates through this repository directly in place of the code screen; it shares
     * otpTokens with the handler made in openScreen.
     */
    private val otp = OtpDataRepository(server.signedIn(OtpApi::class.java, token), otpTokens, memory)
    private val otpScreen = mock<OtpNavigator>()
    /**
     * LocalEditAutopaymentNavigator gets this mock, and the test checks its onBackPressed to see
     * that the screen was left after saving.
     */
    private val activity = mock<FragmentActivity>()
    private val strings = MockResourceReader()
    /**
     * Read once per test instance, so the creation in init and the check of the day agree even if
     * the date changes while the test runs.
     */
    private val firstPayment = LocalDate.now().plusDays(5)

    /**
     * Runs after the property initializers, so the server and repositories already exist; the
     * template must be created and fetched here, before openScreen looks its id up.
     */
    init {
        val context = RuntimeEnvironment.getApplication()
        PreferenceFactory.init(GsonFactory.gson, context)
        ToggleRouter.init(LocalFlipperConfig())
        // Stores a fixed device id in Robolectric's secure settings before
        // CommonSecurityUtils.init is called with the same context.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        CommonSecurityUtils.init(context)
        session.clear()
        // The autopayment that the client set up earlier, and the list that the edit screen is opened from.
        server.signedIn(InternalTransferAutopaymentApi::class.java, token).createC2ARegularAutopayment(
            null,
            CreateC2ATransferAutopaymentRequest(
                "Копилка", CARD, ACCOUNT, 1500.0, "RUR",
                PlannedDataEntity(PlannableSettingsTypeNetworkEntity.MONTHLY, firstPayment, null, firstPayment.dayOfMonth, null, null)
            )
        ).blockingGet()
        // skipCache makes the list come from the server, which now holds the new template;
        // blockingAwait makes sure the storage is filled before any test looks the id up.
        list.fetchRegular(skipCache = true).blockingAwait()
    }

    @After
    fun stop() {
        session.clear()
        server.stop()
    }

    /**
     * Builds its repository on each call, with a new detailed-operation storage over the shared
     * memory and a debug build config; the empty observeForever keeps viewState observed for the
     * whole test.
     */
    private fun openScreen(id: String): EditAutopaymentViewModel {
        val repository = EditAutopaymentDataRepository(
            server.signedIn(EditAutopaymentApi::class.java, token), DetailedMoneyOperationsInMemoryStorage(memory), autopayments, products,
            DeviceInfoDataRepository(RuntimeEnvironment.getApplication(), GlobalBuildConfig(true, false, "app", "1.0", 1, false, false, BuildType.DEBUG, ProductFlavor.DEVSERVER)),
        )
        // One handler serves the regular, threshold and debt edit interactors; the success message
        // checked later is the regular one's.
        val otpHandler = OtpHandlerImpl(otp, otpTokens, otpScreen, SameThread)
        return EditAutopaymentViewModel(
            EditAutopaymentFragmentArgs(id),
            DeleteAutopaymentInteractor(repository, SameThread),
            IsAutopaymentRegularInteractor(autopayments),
            GetRegularDetailsInteractor(repository, SameThread),
            GetNonRegularDetailsInteractor(repository, autopayments, SameThread),
            CalculateCommissionInteractor(repository, SameThread),
            EditRegularAutopaymentInteractor(repository, otpHandler, SameThread),
            EditThresholdAutopaymentInteractor(repository, otpHandler, SameThread),
            EditDebtAutopaymentInteractor(repository, otpHandler, SameThread),
            InternalPaymentSchemeFieldValidator(strings),
            strings,
            LocalEditAutopaymentNavigator(activity),
        ).also { it.viewState.observeForever {} }
    }

    /**
     * startsWith matches both the first name and the new one, which begins with it, so the same
     * lookup works before and after the edit; the cast fails on a non-regular entry and single on
     * zero or several matches.
     */
    private fun savedTransfer() = autopayments.getAllLive().blockingFirst().map { it as Autopayment.Regular }.single { it.name.startsWith("Копилка") }

    @Test
    fun `the transfer opens with its name, amount and schedule and is saved with a new name and amount`() {
        val viewModel = openScreen(savedTransfer().id)
        val opened = viewModel.viewState.value!!
        assertEquals(LcenState.Content(Unit), opened.lcenState)
        assertEquals("Копилка", opened.editDetails.name.text)
        // init sent 1500.0 in the request; the test expects the loaded sum to be 100 times that,
        // 150_000.
        assertEquals(150_000L, opened.editDetails.amount.sum.amount)
        // A card-to-account template has to load as a transfer between products.
        assertTrue(opened.editDetails.moneyOperation is DetailedMoneyOperation.Transfer.BetweenProducts)
        val schedule = (opened.editDetails.settings as AutopaymentSettingsUi.Regular).settings.settings
        assertEquals(firstPayment.dayOfMonth, (schedule as RegularAutopaymentSettings.Monthly).day)

        // After the new name and amount the action button has to be enabled.
        viewModel.nameEntered("Копилка на отпуск")
        viewModel.amountChanged(200_000L)
        assertTrue(viewModel.viewState.value!!.actionButton.isEnabled)
        // Saving stops at the code: the OTP screen is pushed first.
        viewModel.editAutopaymentRequested()
        verify(otpScreen).pushOtpScreen(any(), any())
        // With SameThread the waiting edit finishes inside this call, so its effects can be
        // checked straight after.
        otp.validate("1234").blockingGet()

        // Leaving the screen goes through the navigator to the mocked activity.
        verify(activity).onBackPressed()
        assertTrue(viewModel.eventsQueue.value!!.contains(MessageEvent(R.string.edit_autopayment_regular_success)))
        // Read again from storage, which the test expects to hold the edited values.
        val saved = savedTransfer()
        assertEquals("Копилка на отпуск", saved.name)
        assertEquals(200_000L, saved.amount.amount)
    }

    private companion object {
        const val CARD = "VC-0001"
        const val ACCOUNT = "40817810000000000002"
    }
}
