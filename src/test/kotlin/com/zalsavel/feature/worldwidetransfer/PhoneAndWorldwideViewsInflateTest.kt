/*
 * Inflates the layouts behind the screens for transfers by phone and transfers abroad, using their
 * generated view bindings. The test runs under Robolectric with the app's light theme. Each
 * binding class is inflated through an extension on its KClass, and the test fails if inflation
 * throws or if the root view is null. This is how a layout that lacks a view its binding expects,
 * or that uses a theme attribute the theme does not define, shows up as a failure.
 */
package com.zalsavel.feature.worldwidetransfer

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.feature.R
import com.zalsavel.feature.transferbyphone.databinding.BottomSheetSberSbpInfoBinding
import com.zalsavel.feature.transferbyphone.databinding.FragmentTransferByPhoneBinding
import com.zalsavel.feature.transferworldwide.databinding.BottomSheetWorldwideTransferSafetyWarningBinding
import com.zalsavel.feature.transferworldwide.databinding.BottomSheetWorldwideTransferServiceInfoBinding
import com.zalsavel.feature.transferworldwide.databinding.FragmentWorldwideTransferBinding
import com.zalsavel.feature.transferworldwide.databinding.ViewCountrySelectionBinding
import com.zalsavel.library.presentation.extensions.inflate
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric provides Android resources and views to this JVM test.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneAndWorldwideViewsInflateTest {

    /** The transfer by phone and the transfer abroad inflate with every view that their bindings read. */
    @Test
    fun `the screens of the transfers by phone and abroad inflate with their layouts`() {
        // Wrapping the context in AppTheme_Light lets theme attributes in the layouts resolve
        // during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Light)
        val inflater = LayoutInflater.from(context)
        // Each binding is inflated with a FrameLayout as parent and attach set to false. The root
        // therefore gets layout parameters but is not added to the parent.
        listOf(
            FragmentTransferByPhoneBinding::class, BottomSheetSberSbpInfoBinding::class,
            FragmentWorldwideTransferBinding::class, BottomSheetWorldwideTransferSafetyWarningBinding::class,
            BottomSheetWorldwideTransferServiceInfoBinding::class, ViewCountrySelectionBinding::class,
        ).forEach { assertNotNull(it.inflate(inflater, FrameLayout(context), false).root) }
    }
}
