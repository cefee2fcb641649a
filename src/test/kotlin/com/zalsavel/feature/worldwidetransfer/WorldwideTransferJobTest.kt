package com.zalsavel.feature.worldwidetransfer

import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentSchemeField.Sendable.Refreshable
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.countryselection.CountriesInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.worldwidetransfer.data.WesternUnionDataRepository
import com.zalsavel.feature.worldwidetransfer.data.network.WesternUnionTransferApi
import com.zalsavel.feature.worldwidetransfer.data.network.entity.WesternUnionTransferSchemeNetworkEntity
import com.zalsavel.feature.worldwidetransfer.domain.AcceptSafetyWarningInteractor
import com.zalsavel.feature.worldwidetransfer.domain.GetWesternUnionSourcesInteractor
import com.zalsavel.feature.worldwidetransfer.domain.ValidateTransferInteractor
import com.zalsavel.feature.worldwidetransfer.domain.entity.CreateTransferParams
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.toCreateTransferParamsDomainEntity
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.toSchemeHandlerState
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.exception.ValidationException
import com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn

/** A transfer abroad through Western Union, against the bank's stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorldwideTransferJobTest {

    /**
     * The server and token are per test instance. The legacy Api and the Western Union API share
     * the same token.
     */
    private val server = BankApiServer.start()
    private val token = server.signIn()
    private val api = server.signedIn(Api::class.java, token)
    private val memory = SessionMemory()
    /**
     * This refers to the object itself, not an instance. It holds products cached by the legacy
     * repositories, which is why init and stop() clear it.
     */
    private val session = InMemorySessionDataStorage
    /**
     * The attached-cards source is an empty list, so the cards and other products come from the
     * legacy Api repositories alone.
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
     * Both calls clear the whole cache whatever ids they receive, so the card is fetched again
     * after the transfer.
     */
    private val invalidator = object : ProductsInvalidator {
        override fun invalidateByProductId(bankProductIds: List<String>) = Completable.fromAction { session.clearProductsCache() }
        override fun invalidateAll() = Completable.fromAction { session.clearProductsCache() }
    }
    // The transfer waits for the operation's details, which this job does not read.
    private val details = object : MoneyOperationsFeature {
        // Objenesis builds the Unknown object without running a constructor, so its fields keep
        // the JVM defaults.
        override fun getMoneyOperationDetails(moneyOperationId: String): Single<DetailedMoneyOperation> =
            Single.just(ObjenesisStd().newInstance(DetailedMoneyOperation.Unknown::class.java))
    }
    private val results = MoneyOperationResultsInMemoryStorage(memory)
    private val countries = CountriesInMemoryStorage(memory)
    private val repository = WesternUnionDataRepository(
        server.signedIn(WesternUnionTransferApi::class.java, token), results, products, countries, invalidator, details,
    )

    /**
     * The preferences are set up with the app's Gson and the Robolectric application before any
     * repository in a test uses them.
     */
    init {
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
        // Any products left cached by an earlier test are removed, so the card balances come from
        // this test's server.
        session.clear()
    }

    @After
    fun stop() {
        // The storage is cleared again so the next test class also starts with no cached products.
        session.clear()
        server.stop()
    }

    private fun scheme() = repository.getScheme().blockingGet()

    /**
     * This takes the last state the sources interactor emits. The cast fails if that state is not
     * content, and first() throws if no source has the card's id.
     */
    private fun card() = (GetWesternUnionSourcesInteractor(repository, SameThread)().blockingLast() as LcenState.Content).value
        .first { it.sourceId == CARD }

    /** The scheme with the values the client typed or picked, by field code. */
    private fun WorldwideTransferScheme.filled(values: Map<String, String>) = copy(fields = fields.map { field ->
        val value = values[field.params.code]
        // Fields whose code is missing from the map keep their value. A value given for a field
        // type not listed here is ignored.
        when {
            value == null -> field
            // A dropdown takes the option whose value equals the given one, such as "AM". first()
            // throws if no option has that value.
            field is Refreshable.Dropdown -> field.copy(currentValue = field.dropdownFieldOptions.first { it.value == value })
            field is Refreshable.Text.Common -> field.copy(currentValue = value)
            field is Refreshable.Text.Decimal -> field.copy(currentValue = value)
            else -> field
        }
    })

    /**
     * The interactor emits states, and blockingLast() waits for the final one, success or error.
     */
    private fun validate(scheme: WorldwideTransferScheme) =
        ValidateTransferInteractor(repository, SameThread)(scheme.id, scheme, card()).blockingLast()

    @Test
    fun `9000 roubles go to Armenia, the bank checks the commission and the dollars, and the card pays both`() {
        // RECIPIENT plus the amount gives four values: the country, two names, and 9000 as the
        // sum.
        val scheme = scheme().filled(RECIPIENT + ("sender_account_sum" to "9000"))
        // The list is sorted so the check does not depend on the order the server returns.
        assertEquals(listOf("Армения", "Грузия"), countries.live.blockingFirst().map { it.name }.sorted())

        // Validation is called on the repository directly so the transfer parameters the bank
        // computed can be read.
        val check = repository.validateTransfer(scheme.id, scheme, card()).blockingGet().transferParameters
        // 10_000 in minor units is a commission of 100,00 ₽.
        assertEquals(Money(10_000L, Money.Currency.RUR), check.commission)
        // 9000 ₽ becomes 100,00 $ at the destination, which is 90 ₽ for each dollar.
        assertEquals(Money(10_000L, Money.Currency.USD), check.destinationAmount)
        assertEquals("Армения", check.destinationPlaceName)

        // 900_000 kopecks is the 9000 ₽ typed into sender_account_sum. The transfer needs the
        // scheme's session to be present.
        val amount = Money(900_000L, Money.Currency.RUR)
        val result = repository.transfer(
            scheme.id,
            CreateTransferParams(scheme.id, card(), scheme.session!!, amount, scheme.fields, check.commission, scheme.quotationLink),
            null,
        ).blockingGet()

        assertEquals(613_050L, card().balance)
        val stored = results.getByOperationId(result.moneyOperationId)!!
        // The saved type carries true, the commission the bank checked, and the scheme's quotation
        // link.
        assertEquals(MoneyOperationResult.Type.Transfer.Worldwide(true, check.commission, scheme.quotationLink), stored.type)
        assertEquals(613_050L, stored.balanceAfter?.amount)
    }

    @Test
    fun `a transfer abroad made from the screen's scheme carries the link of the conditions that the client accepts`() {
        val scheme = scheme().filled(RECIPIENT + ("sender_account_sum" to "9000"))
        // The scheme is mapped to the screen state, and the card is then set as the source.
        val screen = scheme.toSchemeHandlerState(AndroidResourceReader(RuntimeEnvironment.getApplication())).copy(selectedSource = card())

        // With a source selected, the mapper must return non-null params whose conditions link is
        // the scheme's quotation link.
        assertEquals(scheme.quotationLink, screen.toCreateTransferParamsDomainEntity()!!.conditionsLink)
    }

    @Test
    fun `the bank names the empty required fields, and the safety warning once accepted is not shown again`() {
        // Georgia and 500 are filled in, but both recipient names are left empty.
        val error = validate(scheme().filled(mapOf("wu_dest_country" to "GE", "sender_account_sum" to "500"))).asError()

        assertTrue(error is ValidationException)
        // The bank reports the missing fields by code, in this order.
        assertEquals(listOf("wu_dest_first_name", "wu_dest_last_name"), (error as ValidationException).errors.map { it.code })
        // Accepting the warning changes what the next scheme fetch reports. That is how the
        // warning stays hidden afterwards.
        assertEquals(false, scheme().safetyAccepted)
        AcceptSafetyWarningInteractor(repository, SameThread)().blockingAwait()
        assertEquals(true, scheme().safetyAccepted)
    }

    @Test
    fun `an agreement the bank sends already ticked counts as filled in`() {
        // The scheme has one required checkbox whose default value is "true".
        val json = """{"serviceId": "wu-transfer", "serviceName": "Western Union", "safetyText": "-", "session": "s-1", "fields": [
            {"code": "wu_pay_agree", "type": "checkbox", "displayName": "Согласен с условиями", "required": true, "defaultValue": "true"}]}"""

        // single() also checks that converting the scheme gives exactly one field.
        val agreement = GsonFactory.gson.fromJson(json, WesternUnionTransferSchemeNetworkEntity::class.java).convert().fields.single()

        // The default value alone makes the required agreement count as correct, without any
        // action by the client.
        assertTrue(agreement.params.isCorrect)
    }

    private companion object {
        /**
         * This is the sourceId that card() looks for among the transfer sources.
         */
        const val CARD = "VC-0001"
        /**
         * The country is given as the option value, and the names are given as typed text.
         */
        val RECIPIENT = mapOf("wu_dest_country" to "AM", "wu_dest_first_name" to "Ани", "wu_dest_last_name" to "Саркисян")
    }
}
