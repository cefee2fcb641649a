package com.zalsavel.feature.startbanner

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.nhaarman.mockitokotlin2.doReturn
import com.nhaarman.mockitokotlin2.mock
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.di.APP_SCOPE
import com.zalsavel.app.destination
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.banners.databinding.ViewBannersItemBinding
import com.zalsavel.feature.intro.data.IntroVersionPreferencesStorage
import com.zalsavel.feature.intro.domain.IsShowRootIntroInteractor
import com.zalsavel.feature.productoffer.databinding.FragmentProductOfferStepsBinding
import com.zalsavel.feature.rootalert.domain.IsShowRootAlertInteractor
import com.zalsavel.feature.startbanner.databinding.FragmentStartBannerBinding
import com.zalsavel.feature.startbanner.domain.StartBannerPreferenceStorage
import com.zalsavel.feature.startbanner.presentation.StartBannerNavigator
import com.zalsavel.feature.startbanner.presentation.StartBannerViewModel
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.legacy.data.storage.AppStorage
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/** The promo banner of the first start: where "continue" leads, and that it is shown once. */
@RunWith(RobolectricTestRunner::class)
class StartBannerTest {

    companion object {
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @After
    fun reset() = AppRun.reset()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    private val opened = mutableListOf<String>()
    private val navigator = object : StartBannerNavigator {
        override fun pushIntro() { opened += "intro" }
        override fun pushRegistration() { opened += "registration" }
        override fun pushRootAlert() { opened += "root alert" }
        override fun pushAuthorization() { opened += "authorization" }
    }

    private fun continueAs(registered: Boolean) = StartBannerViewModel(
        navigator,
        StartBannerPreferenceStorage(preferences),
        IsShowRootIntroInteractor(IntroVersionPreferencesStorage(preferences)),
        mock<RegistrationFeature> { on { isUserRegistered() } doReturn registered },
        // the user took note of the rooted-device warning before
        IsShowRootAlertInteractor(context, mock<AppStorage> { on { getIsRootAgreed() } doReturn true }),
    ).onContinue()

    @Test
    fun `a registered user goes on to sign in`() {
        // the user saw the current intro on an earlier start
        preferences.edit().putString("intro.version", "2.54").commit()
        continueAs(registered = true)
        assertEquals(listOf("authorization"), opened)
    }

    /** The start as a new user meets it: the banner's continue shows the intro, whose "later" goes on to registration. */
    @Test
    @Config(application = DeviceOpenbankApp::class)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `a new user goes from the banner through the intro to registration`() {
        // the bank turned the banner on (the app's own toggle settings), and the user took note of the rooted-device warning before
        context.getSharedPreferences("prefs.custom_flipper_config", Context.MODE_PRIVATE).edit().putBoolean("start_banner", true).commit()
        KTP.openScope(APP_SCOPE).getInstance(AppStorage::class.java).setIsRootAgreed(true)
        val activity = AppRun.launch()
        assertEquals("startBannerFragment", activity.destination())
        // the banner's picture (a plain placeholder while it has no art) fills the room above its buttons
        val picture = activity.findViewById<android.widget.ImageView>(R.id.image_title)
        assertTrue(picture.drawable != null && picture.height > 0)
        // its "Продолжить" reads off the screen's edge
        val next = activity.findViewById<android.widget.TextView>(R.id.button_continue)
        ScreenInput.assertReads(activity, listOf(next), spot = { 8 to it.height / 2 })
        assertTrue(IntArray(2).also(next::getLocationOnScreen)[0] > 0)
        activity.findViewById<android.view.View>(R.id.button_continue).performClick()
        AppRun.settle()
        assertEquals("introFragment", activity.destination())
        activity.findViewById<android.view.View>(R.id.button_secondary).performClick()
        AppRun.settle()
        assertEquals(activity.destination(), R.id.registration_graph, activity.findNavController().currentDestination?.parent?.id)
    }

    /** The start banner's and offers' views inflate from their layouts with every view that their bindings read. */
    @Test
    fun `the banner, banners slider and offer steps views inflate`() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme))
        assertNotNull(FragmentStartBannerBinding.inflate(inflater).buttonContinue)
        assertNotNull(ViewBannersItemBinding.inflate(inflater, android.widget.FrameLayout(context)).listBanners)
        assertNotNull(FragmentProductOfferStepsBinding.inflate(inflater).buttonNext)
    }
}
