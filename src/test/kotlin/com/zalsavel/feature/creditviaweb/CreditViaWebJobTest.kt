/*
 * Checks that CreditAdvantagesViewModel loads the client's phone through SignedInClient and that
 * Next pushes the web form only after the phone has loaded. The navigator records each pushed url
 * and title in opened. The main looper is idled after construction and again after a reload, so
 * posted work has run before any state is read.
 */
package com.zalsavel.feature.creditviaweb

import android.os.Looper
import com.zalsavel.base.data.network.WebConstants
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credits.SignedInClient
import com.zalsavel.feature.creditviaweb.domain.CreateWebLinkInteractor
import com.zalsavel.feature.creditviaweb.presentation.CreditAdvantagesViewModel
import com.zalsavel.legacy.data.network.api.Api
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn

/** The cash loan's advantages screen opens the bank's web form, which carries the client's phone. */
@RunWith(RobolectricTestRunner::class)
class CreditViaWebJobTest {

    private val server = BankApiServer.start()
    private val opened = mutableListOf<Pair<String, String>>()
    /**
     * Records calls instead of navigating, so the test can count the forms that were opened.
     */
    private val navigator = object : LocalCreditViaWebNavigator {
        override fun pushWebForm(url: String, title: String) {
            opened += url to title
        }
    }
    private val links = CreateWebLinkInteractor(object : WebConstants {
        override val webServicesLink = "https://services.bank.example"
    })
    private val strings = MockResourceReader(mapOf(R.string.credit_via_web_advantages_screen_title to "Кредит наличными"))

    @After
    fun stop() = server.stop()

    /**
     * Idling the main looper runs the work the view model posted during construction, so the first
     * phone load has finished when the test checks the state.
     */
    private fun screen(phone: Single<String>) =
        CreditAdvantagesViewModel(links, SignedInClient(server.signedIn(Api::class.java), phone), navigator, strings)
            .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun `without the phone the screen shows the error and next opens nothing, until a retry loads it`() {
        var phone: Single<String> = Single.error(IllegalStateException("no phone"))
        // defer reads the phone variable at each subscription, so reassigning it below changes
        // what the retry receives.
        val screen = screen(Single.defer { phone })

        assertTrue(screen.phone.value is LcenState.Error)
        screen.onNextClick()
        // While the phone is in error, Next pushes nothing.
        assertEquals(emptyList<Pair<String, String>>(), opened)

        phone = Single.just("79001234567")
        screen.loadPhone()
        shadowOf(Looper.getMainLooper()).idle()
        screen.onNextClick()
        // After the successful reload, exactly one form is opened.
        assertEquals(1, opened.size)
    }
}
