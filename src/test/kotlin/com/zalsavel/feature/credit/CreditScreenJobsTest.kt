/*
 * Runs the loan's payments schedule, insurance list and payment hint logic against the bank API
 * server. The SameThread value is passed to each interactor, and toList collects every state the
 * stream emits. Tests read the last state, either Content or Error, and check values derived from
 * the server's data for this loan's account. The last test fixes the Joda clock to see how the
 * monthly payment's due date changes a hint.
 */
package com.zalsavel.feature.credit

import com.nhaarman.mockitokotlin2.mock
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.credits.PaymentsSchedule
import com.zalsavel.feature.credit.data.CreditsDataRepository
import com.zalsavel.feature.credit.data.PaymentsScheduleDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.domain.GetInsuranceListInteractor
import com.zalsavel.feature.credit.domain.GetPaymentsScheduleInteractor
import com.zalsavel.feature.credit.presentation.insurance.entity.toUiEntity
import com.zalsavel.feature.credit.presentation.insurance.list.InsuranceListFragmentArgs
import com.zalsavel.feature.credit.presentation.insurance.list.InsuranceListViewModel
import com.zalsavel.feature.credits.SignedInClient
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.data.storage.credit.CreditsInMemoryStorage
import com.zalsavel.feature.domain.hints.HintRulesHelper
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/**
 * The loan's payments schedule, the loan's insurances and the monthly payment its top-up offers,
 * through the loan's repositories and the bank's API.
 */
@RunWith(RobolectricTestRunner::class)
class CreditScreenJobsTest {

    private val server = BankApiServer.start()
    private val memory = SessionMemory()
    private val api = server.signedIn(Api::class.java)
    private val creditApi = server.signedIn(CreditApi::class.java)
    private val loan = "45507810000000000004"

    init {
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    /**
     * Invokes the interactor with the account number and null for its second argument, blocking
     * until the stream ends and returning every state it emitted, in order.
     */
    private fun schedule(accNum: String) =
        GetPaymentsScheduleInteractor(PaymentsScheduleDataRepository(creditApi), SameThread)(accNum, null).toList().blockingGet()

    @Test
    fun `the payments schedule splits each payment into interest and debt until the loan is repaid`() {
        // The last state must be Content, or the cast fails; the payments of all years are
        // flattened in order.
        val payments = (schedule(loan).last() as LcenState.Content<PaymentsSchedule>).value.years.flatMap { it.futurePayments }

        assertEquals(listOf(2027L, 2027L, 2027L), payments.map { it.date.year.toLong() })
        // The first payment is the loan's monthly payment: a month's interest on 180 000 at 17.9 % and the rest of the debt.
        assertEquals(listOf(1100000L, 268500L, 831500L, 17168500L), payments.first().let { listOf(it.amount.amount, it.percent.amount, it.debt.amount, it.remains.amount) })
        // The debt parts add up to the whole principal, so nothing remains after the last payment.
        assertEquals(18000000L, payments.sumOf { it.debt.amount })
        assertEquals(0L, payments.last().remains.amount)
    }

    @Test
    fun `the schedule of a loan that is not the client's is an error`() {
        // Exact class match, so only the Error class itself passes.
        assertEquals(LcenState.Error::class.java, schedule("45507810000000000099").last().javaClass)
    }

    @Test
    fun `the loan's insurance list shows its insurances, each naming the loan it covers`() {
        val credits = CreditsDataRepository(creditApi, api, CreditsInMemoryStorage(memory), CreditsListInMemoryStorage(memory), SignedInClient(api), SameThread)

        val states = GetInsuranceListInteractor(SameThread, credits)(loan).toList().blockingGet()

        // Exactly one insurance is expected, mapped as the screen would show it.
        val shown = (states.last() as LcenState.Content<List<CreditInsurance>>).value.map { it.toUiEntity() }.single()
        assertEquals(listOf("INS-0004", "Страховой дом", loan), listOf(shown.insuranceContractNum, shown.insuranceCompany, shown.parentProductId))
        assertEquals(180000.0, shown.amount, 0.0)
    }

    @Test
    fun `the insurance list screen shows the loan's insurance when the list comes at once`() {
        val credits = CreditsDataRepository(creditApi, api, CreditsInMemoryStorage(memory), CreditsListInMemoryStorage(memory), SignedInClient(api), SameThread)

        val viewModel = InsuranceListViewModel(InsuranceListFragmentArgs(parentProductId = loan), GetInsuranceListInteractor(SameThread, credits), MockResourceReader(), mock())

        // The observer keeps the LiveData active while the test reads its value.
        viewModel.insurance.observeForever { }
        assertEquals(listOf("INS-0004"), viewModel.insurance.value!!.map { it.insuranceContractNum })
    }

    @Test
    fun `a loan's top-up offers its monthly payment only in the month the payment falls due`() {
        val served = api.getCredit(loan).convert().blockingGet()
        // A copy of the served loan whose minimal payment falls due on a fixed day, so the result
        // depends only on the fixed clock.
        val dueOnMarch15 = served.copy(minimalPayment = served.minimalPayment.copy(date = DateTime.parse("2027-03-15")))
        fun offeredOn(day: String): Boolean {
            DateTimeUtils.setCurrentMillisFixed(DateTime.parse(day).millis)
            // finally restores the system clock even if the check throws, so later code runs on
            // real time.
            return try { HintRulesHelper(dueOnMarch15, null, null).isMonthPaymentDate() } finally { DateTimeUtils.setCurrentMillisSystem() }
        }

        // A day in the month before the due date gives false; the first day of the due month gives
        // true.
        assertEquals(listOf(false, true), listOf("2027-02-20", "2027-03-01").map(::offeredOn))
    }
}
