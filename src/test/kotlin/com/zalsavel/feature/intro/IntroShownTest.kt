/*
 * Checks that the root intro is shown until the set-shown interactor runs, and is not shown when
 * checked again afterwards. Each step builds its own version storage over the same Robolectric
 * shared preferences, so the shown mark can pass between them only through those preferences.
 */
package com.zalsavel.feature.intro

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.redmadrobot.flipper.ToggleRouter
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import com.zalsavel.feature.intro.data.IntroSessionInMemoryStorage
import com.zalsavel.feature.intro.data.IntroVersionPreferencesStorage
import com.zalsavel.feature.intro.domain.IsShowRootIntroInteractor
import com.zalsavel.feature.intro.domain.SetIntroShownInteractor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The intro slides show once per intro version, and the shown version is kept on the device. */
@RunWith(RobolectricTestRunner::class)
class IntroShownTest {

    /**
     * The preferences file "app" is handed to every storage built below, so a version written by
     * one storage is read by the next.
     */
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("app", Context.MODE_PRIVATE)

    @Test
    fun `the intro shows until its version is marked shown`() {
        // The toggle router is set up from the local config before the first interactor is called.
        ToggleRouter.init(LocalFlipperConfig())
        val isShowIntro = IsShowRootIntroInteractor(IntroVersionPreferencesStorage(preferences))
        assertTrue(isShowIntro())

        // blockingAwait waits for the write to complete, so the check after it reads the stored
        // version.
        SetIntroShownInteractor(IntroVersionPreferencesStorage(preferences), IntroSessionInMemoryStorage(SessionMemory()))()
            .blockingAwait()

        assertFalse(IsShowRootIntroInteractor(IntroVersionPreferencesStorage(preferences))())
    }
}
