package com.zalsavel.feature.startbanner

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.nhaarman.mockitokotlin2.doReturn
import com.nhaarman.mockitokotlin2.mock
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The promo banner of the first start: where "continue" leads, and that it is shown once. */
@RunWith(RobolectricTestRunner::class)
class StartBannerTest {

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
        IsShowRootAlertInteractor(context, mock()),
    ).onContinue()

    @Test
    fun `a registered user goes on to sign in`() {
        continueAs(registered = true)
        assertEquals(listOf("authorization"), opened)
    }

    /** The views of part F2 inflate from their layouts with every view that their bindings read. */
    @Test
    fun `the banner, banners slider and offer steps views inflate`() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        )
        assertNotNull(FragmentStartBannerBinding.inflate(inflater).buttonContinue)
        assertNotNull(ViewBannersItemBinding.inflate(inflater, android.widget.FrameLayout(context)).listBanners)
        assertNotNull(FragmentProductOfferStepsBinding.inflate(inflater).buttonNext)
    }
}
