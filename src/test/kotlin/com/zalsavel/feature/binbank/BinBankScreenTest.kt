package com.zalsavel.feature.binbank

import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.feature.credit.assertShows
import com.zalsavel.feature.credit.clickText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer

/** The merged bank's client meets the intro on the home screen, and leaves it from the last slide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class BinBankScreenTest {

    companion object {
        private lateinit var server: BankApiServer

        // the test client as one whom the bank asks to read the merged bank's intro, its attached card from that bank
        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve { data ->
                data.getAsJsonObject("client").getAsJsonObject("info").addProperty("showMigrationMessageBinbank", true)
                data.getAsJsonArray("attachedCards")[0].asJsonObject.addProperty("migratedFrom", "binbank")
            }
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            server.stop()
        }
    }

    /** The screens close while the test's looper runs, as after every other screen test. */
    @After
    fun restart() = AppRun.reset()

    @Test
    fun `the intro shows the merge and then the cards attached from the merged bank, and its last slide leaves for the home screen`() {
        val activity = AppRun.signIn()
        assertShows(activity, R.id.binBankIntroFragment, "Бинбанк теперь Openbank", "Далее")

        // the next slide, the last: the client's cards from the merged bank
        clickText(activity, "Далее")
        AppRun.settle(1000)
        assertShows(activity, R.id.binBankIntroFragment, "Ваши карты", "Продолжить")

        clickText(activity, "Продолжить")
        AppRun.settle()
        assertEquals(R.id.productsFragment, activity.findNavController().currentDestination?.id)
    }
}
