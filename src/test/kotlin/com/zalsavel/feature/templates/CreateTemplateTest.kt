/*
 * Runs template creation against a BankApiServer. The provider's payment scheme is loaded, fed
 * into a PaymentSchemeContentHandler and filled by field changes, then wrapped in a
 * CreateTemplateViewState as the screen would hold it. From that state the presentation mappers
 * build domain entities and params. ValidateSchemeInteractor checks them with the bank and
 * CreateTemplateInteractor saves them. The tests then read the templates storage to see whether a
 * template appeared. The form handler keeps its state between calls, so init must come before any
 * onFieldChanged.
 */
package com.zalsavel.feature.templates

import android.content.Context
import com.redmadrobot.flipper.ToggleRouter
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.autopayments.RepeatRule
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesInMemoryStorage
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.AmountChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.TextChanges
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDomainEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentHandler
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.feature.templates.create.data.CreateTemplateDataRepository
import com.zalsavel.feature.templates.create.data.network.CreateTemplateApi
import com.zalsavel.feature.templates.create.domain.CreateTemplateInteractor
import com.zalsavel.feature.templates.create.domain.GetProviderSchemeInteractor
import com.zalsavel.feature.templates.create.domain.ValidateSchemeInteractor
import com.zalsavel.feature.templates.create.presentation.CreateTemplateViewState
import com.zalsavel.feature.templates.create.presentation.mappers.toCreateProviderAutopaymentParams
import com.zalsavel.feature.templates.create.presentation.mappers.toCreateTemplateParams
import com.zalsavel.feature.templates.create.presentation.mappers.toPaymentSchemeHandlerState
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** Creating a template: a provider's form filled in, checked by the bank and saved as a template. */
@RunWith(RobolectricTestRunner::class)
class CreateTemplateTest {

    private val server = BankApiServer.start()
    /**
     * One SessionMemory is passed to every in-memory storage here, so they all share one session.
     */
    private val memory = SessionMemory()
    /**
     * The storage is a field so the tests can read what the repository wrote into it.
     */
    private val templates = TemplatesInMemoryStorage(
        memory, RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
    )
    /**
     * ToggleRouter.init runs before the repository is built. The let only orders that call, and
     * its result is unused.
     */
    private val repository = ToggleRouter.init(LocalFlipperConfig()).let {
        CreateTemplateDataRepository(
            server.signedIn(CreateTemplateApi::class.java),
            PaymentSchemeSourcesInMemoryStorage(memory),
            templates,
            AutopaymentsInMemoryStorage(memory)
        )
    }
    private val strings = MockResourceReader()
    /**
     * The same strings reader serves the validator and the mapping of the scheme into handler
     * state.
     */
    private val form = PaymentSchemeContentHandler(InternalPaymentSchemeFieldValidator(strings))

    @After
    fun stop() = server.stop()

    /** The screen's state once the provider's form is loaded, filled in and paid from card-1. */
    private fun filledIn(account: String, name: String = "Интернет дома"): CreateTemplateViewState {
        // The interactor emits LcenState values. filter keeps only Content, and blockingFirst
        // waits for the first one before asContent unwraps the scheme.
        val scheme = GetProviderSchemeInteractor(repository, SameThread)("prov-internet")
            .filter { it is LcenState.Content }.blockingFirst().asContent()
        // The payment source is set in the handler's state before any field changes, and the
        // mappers read it from there.
        form.init(scheme.toPaymentSchemeHandlerState(strings).copy(selectedSource = PaymentSourceUiEntity("card-1", 15_230_50)))
        // The field is found by its code "account". first throws NoSuchElementException if the
        // scheme has no such field. The mask is reported as correct, so the short account in the
        // second test reaches the bank's check.
        form.onFieldChanged(form.lastState.fields.first { it.params.code == "account" }, TextChanges(account, isMaskCorrect = true))
        // amountField!! requires the scheme to have an amount. 750_00 is in minor units: it
        // becomes 750.0 in the params and Money(750_00, RUR) in the saved template.
        form.onFieldChanged(form.lastState.amountField!!, AmountChanges(750_00))
        // The view state is built by hand. paymentSources is empty and the picker is loading, but
        // schemeContent carries the selected source the mappers need.
        return CreateTemplateViewState(
            showProgress = false, templateName = name, schemeState = LcenState.Content(Unit),
            sourcePicker = ProductPickerViewState(ProductPickerViewState.Style.Loading), paymentSources = emptyList(),
            schemeContent = form.lastState, commissionState = LcenState.Content(Money(0, Money.Currency.RUR)),
            inCreateAutopaymentMode = false, regularitySettings = RegularAutopaymentSettings.Single(LocalDate.now())
        )
    }

    @Test
    fun `a filled form is checked by the bank and saved as a template that the client's templates list`() {
        val state = filledIn("1234567890")
        // isButtonsEnabled is derived from the state and must hold for a fully filled form.
        assertTrue(state.isButtonsEnabled)
        val checked = ValidateSchemeInteractor(repository, SameThread)(state.scheme!!.toDomainEntity())
            .filter { it is LcenState.Content }.blockingFirst().asContent()
        // The bank answers with its session id and marks this as the last step.
        assertEquals("sess-internet" to true, checked.sessionId to checked.isLastStep)

        val params = state.toCreateTemplateParams("prov-internet")!!
        // The amount goes in roubles beside the fields, not among them.
        assertEquals(750.0, params.amount, 0.0)
        assertEquals(listOf("account" to "1234567890"), params.fields.map { it.code to it.value })
        // blockingAwait rethrows an error, so a failed save fails the test here.
        CreateTemplateInteractor(repository, SameThread)(params).blockingAwait()

        // single throws if no template, or more than one, has this name.
        val saved = templates.getAllLive().blockingFirst().single { it.name == "Интернет дома" }
        assertEquals(Money(750_00, Money.Currency.RUR), saved.balance)
    }

    @Test
    fun `an account off the provider's pattern is refused by the bank and no template is saved`() {
        val state = filledIn("12345")
        // This waits for the first Error state. If the stream ends without one, blockingFirst
        // throws NoSuchElementException.
        ValidateSchemeInteractor(repository, SameThread)(state.scheme!!.toDomainEntity())
            .filter { it is LcenState.Error }.blockingFirst()
        // The same state still maps to params, so it is the save itself that must be refused.
        CreateTemplateInteractor(repository, SameThread)(state.toCreateTemplateParams("prov-internet")!!)
            .test().assertError(Exception::class.java)
        assertTrue(templates.getAllLive().blockingFirst().none { it.name == "Интернет дома" })
    }

    @Test
    fun `no template is built before a card is picked, and an autopayment needs a schedule that the bank knows`() {
        val state = filledIn("1234567890")
        // With no selected source inside schemeContent, toCreateTemplateParams gives null instead
        // of params.
        assertNull(state.copy(schemeContent = state.schemeContent!!.copy(selectedSource = null)).toCreateTemplateParams("prov-internet"))

        // A monthly rule on day 15 repeated three times, with null as its first argument.
        val monthly = state.copy(
            inCreateAutopaymentMode = true,
            regularitySettings = RegularAutopaymentSettings.Monthly(null, RepeatRule.NumberOfTimes(3), day = 15)
        ).toCreateProviderAutopaymentParams("prov-internet")!!
        assertEquals(PlannableSettingsTypeNetworkEntity.MONTHLY, monthly.type)
        // The start date is expected to be tomorrow, LocalDate.now().plusDays(1), beside day 15
        // and three repetitions.
        assertEquals(Triple(15, 3, LocalDate.now().plusDays(1)), Triple(monthly.monthDay, monthly.repetitionCount, monthly.startDate))
        // Unsupported regularity settings give null autopayment params.
        assertNull(state.copy(regularitySettings = RegularAutopaymentSettings.Unsupported("?")).toCreateProviderAutopaymentParams("prov-internet"))
    }
}
