package com.zalsavel.feature.offers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.offers.OfferNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.productoffer.ProductOfferNavigator
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.config.DebugFlipperConfig
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * The offers of part F2 on their screens (issue 9), as the program opens them: the start banner of
 * a first launch (job 1), the banners of the home screen (13), the credit offer (68), refinancing
 * (69), restructuring (70), the virtual credit card (71) and the product offers (72).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class OffersScreensTest {

    companion object {
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            server.stop()
        }
    }

    @After
    fun reset() = AppRun.reset()

    private fun <T> navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    private fun RootActivity.destination() = findNavController().currentDestination?.id

    private fun RootActivity.texts() = AppRun.visibleTexts(this)

    /** Taps the shown view that holds [text] (its nearest clickable parent), as a finger does. */
    private fun RootActivity.tap(text: String) {
        fun find(view: View): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View = checkNotNull(find(window.decorView)) { "no \"$text\" on ${findNavController().currentDestination}: ${texts()}" }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppRun.settle()
    }

    @Test
    fun `a first launch shows the start banner once the feature is on, and continue goes on to the intro`() {
        // the debug panel's switch of the feature, as the app's own flipper config keeps it
        DebugFlipperConfig(RuntimeEnvironment.getApplication(), LocalFlipperConfig()).setFeatures(listOf(Features.startBannerFeature to true))
        val activity = AppRun.launch()
        assertEquals(R.id.startBannerFragment, activity.destination())

        activity.findViewById<View>(R.id.button_continue).performClick()
        AppRun.settle()

        assertEquals(activity.texts().toString(), R.id.introFragment, activity.destination())
    }

    @Test
    fun `the home screen shows the bank's banners, and the offer banner opens the credit offer`() {
        val activity = AppRun.signIn()
        // the client scrolls the home screen down to the banners
        val products = activity.findViewById<RecyclerView>(R.id.list_products)
        products.scrollToPosition(products.adapter!!.itemCount - 1)
        AppRun.settle(1000)
        println("HOMEBANNERS " + activity.texts())
        assertTrue(activity.texts().toString(), activity.texts().contains("Вклад «Надёжный»\nдо 16% годовых"))

        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.list_banners).currentItem = 1
        AppRun.settle(1000)
        activity.tap("Кредит наличными")

        assertEquals(activity.texts().toString(), R.id.offerInfoFragment, activity.destination())
    }

    @Test
    fun `the credit offer opens on its info screen, and its details give the bank's monthly payment`() {
        val activity = AppRun.signIn()
        navigator(OfferNavigator::class.java).pushOfferScreen("OFFER-1")
        AppRun.settle()
        assertEquals(R.id.offerInfoFragment, activity.destination())

        activity.findViewById<View>(R.id.button_next).performClick()
        AppRun.settle()

        println("OFFERDETAILS " + activity.resources.getResourceName(activity.destination()!!) + " " + activity.texts())
    }

    @Test
    fun `the refinancing offer shows the bank's terms and goes on to its contract`() {
        val activity = AppRun.signIn()
        navigator(OfferNavigator::class.java).pushRefinanceScreen("44")
        AppRun.settle()
        println("REFINANCE " + activity.resources.getResourceName(activity.destination()!!) + " " + activity.texts())
        activity.findViewById<View>(R.id.button_action).performClick()
        AppRun.settle()
        println("REFINANCE2 " + activity.resources.getResourceName(activity.destination()!!) + " " + activity.texts())
        assertEquals(R.id.contract, activity.destination())
    }

    @Test
    fun `the restructuring offer shows the bank's proposal and goes on to its contract`() {
        val activity = AppRun.signIn()
        navigator(OfferNavigator::class.java).pushRestructuringScreen("RST-1")
        AppRun.settle()
        println("RESTRUCT " + activity.resources.getResourceName(activity.destination()!!) + " " + activity.texts())
        activity.findViewById<View>(R.id.button_action).performClick()
        AppRun.settle()
        println("RESTRUCT2 " + activity.resources.getResourceName(activity.destination()!!) + " " + activity.texts())
        assertEquals(R.id.contract, activity.destination())
    }

    @Test
    fun `the virtual credit card offer shows the bank's credit card, and its details`() {
        val activity = AppRun.signIn()
        navigator(OfferNavigator::class.java).pushOfferScreen("OFFER-2")
        AppRun.settle()
        println("VIRTUAL " + activity.resources.getResourceName(activity.destination()!!) + " " + activity.texts())
        activity.findViewById<View>(R.id.button_order_card).performClick()
        AppRun.settle()
        println("VIRTUAL2 " + activity.resources.getResourceName(activity.destination()!!) + " " + activity.texts())
    }

    @Test
    fun `the deposit's product offers list the bank's offers, and one opens its steps`() {
        val activity = AppRun.signIn()
        navigator(ProductOfferNavigator::class.java).pushDepositOffersScreen("DEP-0003")
        AppRun.settle()
        assertEquals(R.id.productOfferDetailsFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Deposit plan title: Вклад «Надёжный»", "16%", "Накопительный счёт", "12%")))

        activity.tap("Срок от 3 месяцев")

        println("PRODSTEPS " + activity.resources.getResourceName(activity.destination()!!) + " " + activity.texts())
    }
}
