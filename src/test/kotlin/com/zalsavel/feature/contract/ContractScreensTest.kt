/*
 * Drives the signed-in app on Robolectric through the contract, document and real-time marketing
 * offer screens. One bank API server runs for the whole class, and its offer data gets a second
 * offer before the app reads it. Each test reaches its screen in one of two ways: it taps through
 * the UI, or it pushes the screen through a navigator taken from the app's Toothpick scopes. It
 * then checks the navigation destination, the shown texts, a started intent, a written file or the
 * feedback the server recorded. The companion's server and hosts live across all tests, while
 * AppRun.reset runs after every test.
 */
package com.zalsavel.feature.contract

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.documents.AvailableDocumentsNavigator
import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.app.rtm.RtmNavigator
import com.zalsavel.feature.profile.openProfile
import com.zalsavel.feature.templates.typeCode
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import stubs.bankapi.FixedHosts
import toothpick.ktp.KTP
import com.zalsavel.feature.contract.presentation.view.RejectContractBottomSheetDialog

/**
 * The documents on their screens, as the program opens them: contracts to sign,
 * a loan's references and the real-time marketing offer's intro.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class ContractScreensTest {

    /**
     * Both fields are set in serve and released in stop, so each lateinit field is set before any
     * test reads it; the tests read server directly for the offer feedback it recorded.
     */
    companion object {
        private lateinit var server: BankApiServer
        private lateinit var hosts: FixedHosts

        @JvmStatic
        @BeforeClass
        fun serve() {
            // a second offer for the real-time marketing intro, so that its slides can be swiped
            server = AppRun.serve { data ->
                val offers = data.getAsJsonArray("rtmOffers")
                // offers[0] must exist or this throws; deepCopy leaves the first offer as it was,
                // and the copy differs only in the four properties set here, its id rtm-3 being
                // the one the swipe test expects not to be closed.
                offers.add(offers[0].deepCopy().asJsonObject.apply {
                    addProperty("id", "rtm-3")
                    addProperty("rtmId", "r-3")
                    addProperty("title", "Кешбэк на всё")
                    addProperty("description", "До 5% баллами")
                })
            }
            // the contracts' documents lie on the bank's file host, cdn.bank.example
            hosts = FixedHosts.routeTo(server)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // Closed before the server stops, since the routing points at that server.
            hosts.close()
            server.stop()
        }
    }

    /**
     * Called after each test, so the next test opens the app through AppRun again.
     */
    @After
    fun reset() = AppRun.reset()

    /**
     * Opens the app and root scopes and returns the instance bound there for type, letting a test
     * push a screen without tapping its way to it.
     */
    private fun <T> navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    @Test
    fun `62 a deposit agreement awaiting signature is read and signed with the SMS code`() {
        val activity = openProfile()
        ScreenInput.byId<View>(activity, R.id.button_contracts).performClick()
        AppRun.settle()
        // each contract with its kind and state, as a client reads them: the deposit agreement awaits the client's signature
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("«Доходный плюс»\nДоговор вклада", "Ожидает подписания", "«Дебетовая карта»\nДоговор по карте")))

        tap(activity, "Доходный плюс")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Договор", "Договор вклада", "Условия обслуживания: Общие условия.")))
        // the agreement's file under the documents' title: its PDF comes from the bank's file host for the viewer
        val file = ScreenInput.views<TextView>(activity).last { it.text.toString() == "Договор вклада" }
        // The text view itself may not take clicks, so the walk goes up its parents to the first
        // clickable one; first throws if there is none.
        generateSequence<View>(file) { it.parent as? View }.first { it.isClickable }.performClick()
        AppRun.settle()
        assertEquals("contractPdfViewerFragment", activity.destination())
        assertTrue(!activity.findViewById<View>(R.id.error).isShown)
        // listFiles is null if the documents folder was never created, and single fails unless
        // exactly one file is there, so this also proves one file was written and that its text
        // names the agreement.
        assertTrue(activity.filesDir.resolve("documents").listFiles()!!.single().readText().contains("Договор вклада"))
        // Back to the agreement's screen, where the sign button stands.
        activity.onBackPressed()
        AppRun.settle()
        tap(activity, "Подписать", 4000)
        activity.typeCode()

        // The screen's texts are the assertion's message, so a failure shows what the screen held
        // instead.
        assertEquals(texts(activity).toString(), "contractSigningSuccessfulFragment", activity.destination())
        assertTrue(texts(activity).toString(), "Вы подписали договор вклада «Доходный плюс»" in texts(activity))
    }

    @Test
    fun `61 the loan's debt reference is listed and exported as its PDF`() {
        val activity = AppRun.signIn()
        // Pushes the documents list for this loan's account straight away, as a CREDIT product.
        navigator(AvailableDocumentsNavigator::class.java).pushAvailableDocuments("45507810000000000004", DocumentProductType.CREDIT)
        AppRun.settle()
        assertTrue(texts(activity).toString(), "Справка об остатке задолженности" in texts(activity))

        tap(activity, "Справка об остатке задолженности", 4000)

        assertEquals(texts(activity).toString(), "exportDocumentFragment", activity.destination())
        tap(activity, "Сохранить или отправить")
        tap(activity, "Отправить")

        // the downloaded reference goes to the app the client picks, with the bank's file
        val chooser = shadowOf(activity).nextStartedActivity
        val file = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("application/pdf", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        // The file name must be debt_ followed by two digits, two digits and four digits joined by
        // dots, then .pdf.
        assertTrue(file.toString(), file.lastPathSegment!!.matches(Regex("debt_\\d{2}\\.\\d{2}\\.\\d{4}\\.pdf")))
    }

    @Test
    fun `111 the bank's offers show in the home screen's slider, and the offer's intro shows the bank's offer`() {
        val activity = AppRun.signIn()
        // the slider's offer, which the bank turns on for the client
        ScreenInput.scrollTo(activity, R.id.recycler_banners_slider, "Кредит наличными")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Кредит наличными", "До 3 000 000 ₽")))
        // a finger's tap on the slide: the bank hears of it, the offer's link opens the credit's form, and the credit offer leaves the slider
        ScreenInput.fingerTap(activity, ScreenInput.views<TextView>(activity).first { it.text == "Кредит наличными" }.parent as View)
        // The server keeps every feedback call in order; the last must be this tap's CLICK.
        assertEquals("CLICK", server.rtmFeedback.last()["contentAction"].asString)
        assertEquals(texts(activity).toString(), "webViewWithCacheFragment", activity.destination())
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle()
        // After coming back, the tapped offer no longer appears among the screen's texts.
        assertTrue(texts(activity).toString(), "Кредит наличными" !in texts(activity))

        navigator(RtmNavigator::class.java).pushRtmIntroScreen()
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Карта для путешествий", "Мили за каждую покупку", "Оформить")))
    }

    @Test
    fun `111 the slide's close hides the offer`() {
        val activity = AppRun.signIn()
        ScreenInput.scrollTo(activity, R.id.recycler_banners_slider, "Кредит наличными")
        // The close button is taken by its id on the screen scrolled to this offer; tapping it
        // records CLOSE and removes the offer from the texts.
        ScreenInput.fingerTap(activity, ScreenInput.byId(activity, R.id.button_close))
        assertEquals("CLOSE", server.rtmFeedback.last()["contentAction"].asString)
        assertTrue(texts(activity).toString(), "Кредит наличными" !in texts(activity))
    }

    @Test
    fun `111 the intro's slide swiped away is the offer that the bank hears closed`() {
        val activity = AppRun.signIn()
        navigator(RtmNavigator::class.java).pushRtmIntroScreen()
        AppRun.settle()
        // Drops the feedback recorded while the intro opened, so only the swipe's feedback is
        // counted below.
        server.rtmFeedback.clear()

        // Moves the pager from the first page to the second, which exists only because serve
        // appended a second offer.
        activity.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        AppRun.settle()

        // the first offer, swiped away, is closed; the second, now shown, is not
        assertEquals(listOf("rtm-1"), server.rtmFeedback.filter { it["contentAction"].asString == "CLOSE" }.map { it["offerId"].asString })
    }

    @Test
    fun `the contract's reject sheet closes, without a crash, when its screen is recreated`() {
        // showNow adds the sheet synchronously before the recreation; the test expects no
        // fragments to be left afterwards.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            RejectContractBottomSheetDialog("Договор по карте", {}).showNow(activity.supportFragmentManager, "reject_contract_dialog")
        }

        assertEquals(emptyList<Any>(), left)
    }
}
