/*
 * Checks the feature toggles in two ways: through the chain of configs read by the global
 * ToggleRouter, and through the local config on its own. The debug config wraps the remote config,
 * which wraps the local one. Overrides set on the debug config replace the values read through the
 * chain. Toggles the local config does not know are off.
 */
package com.zalsavel.featuretoggle

import android.content.Context
import com.redmadrobot.flipper.ToggleRouter
import com.redmadrobot.flipper.flipperPointIsEnabled
import com.zalsavel.featuretoggle.config.DebugFlipperConfig
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import com.zalsavel.featuretoggle.config.RemoteFlipperConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric provides the application context that the debug config is given.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureTogglesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** The app's chain of configs, as App.onCreate installs it. */
    @Test
    fun `toggles come from the local defaults until a debug override replaces them`() {
        // The debug config is the outermost link, so its overrides are read before the remote and
        // local values.
        val debug = DebugFlipperConfig(context, RemoteFlipperConfig(LocalFlipperConfig()))
        // flipperPointIsEnabled reads through the router set up here.
        ToggleRouter.init(debug)

        assertTrue(flipperPointIsEnabled(Features.introFeature))
        assertFalse(flipperPointIsEnabled(Features.startBannerFeature))

        // After setFeatures, both toggles read the opposite of their local defaults.
        debug.setFeatures(listOf(Features.introFeature to false, Features.startBannerFeature to true))

        assertFalse(flipperPointIsEnabled(Features.introFeature))
        assertTrue(flipperPointIsEnabled(Features.startBannerFeature))
    }

    @Test
    fun `area maps override the literal defaults and unknown ids are off`() {
        val local = LocalFlipperConfig()

        // These three known toggles come from the local config alone, with no router involved.
        assertFalse(local.featureIsEnabled(Features.offerInsuranceAmountFeature))
        assertTrue(local.featureIsEnabled(Features.creditViaWeb))
        assertTrue(local.featureIsEnabled(Features.privateHiddenBalanceWidget))
        // An id the local config does not know reads as off.
        assertFalse(local.featureIsEnabled(SimpleFeature("no_such_toggle")))
    }
}
