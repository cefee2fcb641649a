package com.zalsavel.feature.loyalty

import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.destination
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.google.gson.JsonParser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankapi.BankApiServer

/** A Plus client with the onboarding pending, whose card earns the Opencard bonus, opens the card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class PlusStatusOnboardingTest {

    companion object {
        /** The stand-in's client made a Plus client, started before the app is (the app reads its address on start). */
        private val server: BankApiServer by lazy {
            AppRun.serve { data ->
                data.getAsJsonObject("client").getAsJsonObject("info").apply {
                    getAsJsonObject("segment").addProperty("code", "PLUS")
                    addProperty("showPlusLoyaltyIntro", true)
                }
                data.getAsJsonArray("cards")[0].asJsonObject.getAsJsonObject("loyaltyInfo")
                    .add("bonusInfo", JsonParser.parseString("""{"type": "openCard", "totalValue": 1250}"""))
            }
        }

        @JvmStatic @BeforeClass fun serve() = server.let { }

        @JvmStatic @AfterClass fun stop() = server.stop()
    }

    /** The screens close while the test's looper runs, as after every other screen test. */
    @After
    fun restart() = AppRun.reset()

    @Test
    fun `the onboarding shows once on opening the card and, noted at the bank, no more`() {
        val activity = AppRun.signIn()
        tap(activity, "*5678")
        assertEquals(AppRun.visibleTexts(activity).toString(), "plusStatusOnboardingFragment", activity.destination())
        tap(activity, activity.getString(com.zalsavel.app.R.string.plus_status_intro_button_continue))
        assertEquals("debitCardFragment", activity.destination())
        activity.onBackPressed()
        AppRun.settle()
        tap(activity, "*5678")
        assertEquals("debitCardFragment", activity.destination())
    }
}
