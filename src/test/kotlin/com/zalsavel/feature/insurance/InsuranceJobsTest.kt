package com.zalsavel.feature.insurance

import com.zalsavel.app.AppRun
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.insurance.data.InsuranceDataRepository
import com.zalsavel.feature.card.insurance.data.InsuranceStatusInMemoryStorage
import com.zalsavel.feature.card.insurance.data.InsurancesInMemoryStorage
import com.zalsavel.feature.card.insurance.data.network.InsuranceApi
import com.zalsavel.feature.insurance.common.data.InsuranceDetailsDetailDataRepository
import com.zalsavel.feature.insurance.common.data.network.InsuranceDetailsApi
import com.zalsavel.feature.insurance.common.domain.FetchInsurancesInteractor
import com.zalsavel.feature.insurance.common.domain.GetInsurancesLiveInteractor
import com.zalsavel.feature.insurance.details.presentation.InsuranceUnplugConfirmBottomSheetDialog
import com.zalsavel.feature.insurance.showcase.presentation.entities.toUiEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The card insurances showcase, and connecting or disconnecting a card, against the stand-in API. */
@RunWith(RobolectricTestRunner::class)
class InsuranceJobsTest {

    private val server = BankApiServer.start()
    private val memory = SessionMemory()
    /**
     * Keeps the list of insurances and their status in the same session memory, which is where the
     * insurance helper reads from.
     */
    private val insurances = InsuranceDataRepository(
        server.signedIn(InsuranceApi::class.java), InsurancesInMemoryStorage(memory), InsuranceStatusInMemoryStorage(memory)
    )
    private val details = InsuranceDetailsDetailDataRepository(server.signedIn(InsuranceDetailsApi::class.java))

    @After
    fun stop() = server.stop()

    /** The storage's live insurance, past the None that it emits first. */
    private fun cardProtect() = insurances.insurance("ins_card").skip(1).blockingFirst().toNullable()!!

    @Test
    fun `a connected card is among the insurance's cards until it is disconnected`() {
        // Connects the card under contract CNT-0001. The reply's title is the bank's confirmation
        // text.
        val connected = details.toggleInsurance("ins_card", true, "CNT-0001", null).blockingGet()

        assertEquals("Страховка подключена", connected.title)
        // Without this forced fetch, the storage would still hold the state from before the
        // connection.
        insurances.fetchInsurances(true).blockingAwait()
        assertEquals(listOf("card-1"), cardProtect().pluggedCards)

        // Disconnecting needs the same insurance code and contract as the connection did.
        details.toggleInsurance("ins_card", false, "CNT-0001", null).blockingGet()
        insurances.fetchInsurances(true).blockingAwait()
        val insurance = cardProtect()
        // The card leaves pluggedCards and shows up in unpluggedCards, rather than disappearing
        // from both lists.
        assertEquals(emptyList<String>(), insurance.pluggedCards)
        assertEquals(listOf("card-1"), insurance.unpluggedCards)
    }

    @Test
    fun `a card connected twice, or to an unknown insurance, is refused with the bank's message`() {
        // The first connection succeeds, so the next request meets a card that is already
        // connected.
        details.toggleInsurance("ins_card", true, "CNT-0001", null).blockingGet()

        // The bank's refusal text arrives as the error's message, for a duplicate connection here
        // and for an unknown insurance code on the next line.
        details.toggleInsurance("ins_card", true, "CNT-0001", null).test().assertError { it.message == "Карта уже подключена" }
        details.toggleInsurance("NONE", true, "CNT-0001", null).test().assertError { it.message == "Страховка не найдена" }
    }

    @Test
    fun `the sheet confirming a card's disconnection closes, without a crash, when its screen is recreated`() {
        // The sheet is shown with an empty callback. The list returned holds whatever fragments
        // remain after the screen is recreated.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            InsuranceUnplugConfirmBottomSheetDialog.newInstance {}.showNow(activity.supportFragmentManager, "unplug")
        }

        // An empty list means the sheet did not survive the recreation.
        assertEquals(emptyList<Any>(), left)
    }
}
