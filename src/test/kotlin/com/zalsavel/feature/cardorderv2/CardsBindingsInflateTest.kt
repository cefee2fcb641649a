/*
 * Inflates each listed view binding in a themed context and collects the failures instead of
 * stopping at the first one. Each failure becomes a line holding the binding's name and its error,
 * and the test fails only if that list is not empty.
 */
package com.zalsavel.feature.cardorderv2

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.*
import com.zalsavel.library.presentation.extensions.inflate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardsBindingsInflateTest {

    /** Each view of card ordering, delivery, limits, the additional card and the unclosable card inflates with every view its binding reads. */
    @Test
    fun `the views of card ordering and card services inflate with their layouts`() {
        // The app theme wraps the application so that theme attributes referenced by the layouts
        // resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // mapNotNull keeps only the failures: a binding that inflates with a root view yields null
        // and drops out.
        val failed = listOf(
            ViewTextWithLeftTopPinnedIconBinding::class,
            ViewRelatedProductBinding::class,
            ViewInvalidAddressWarningBinding::class,
            ViewCardWithTitleBinding::class,
            ViewCardTypeSwitcherBinding::class,
            ViewCardLimitUnlockedPeriodBinding::class,
            ViewCardLimitLockedPeriodBinding::class,
            ViewCardLimitHeaderBinding::class,
            ViewCardLimitForbiddanceBinding::class,
            ViewCardCloseConditionBinding::class,
            ItemCardDeliveryInfoBinding::class,
            FragmentVirtualCardOrderSuccessBinding::class,
            FragmentPhysicalCardOrderSuccessBinding::class,
            FragmentPhysicalCardOrderErrorBinding::class,
            FragmentEditCardDeliveryBinding::class,
            FragmentCardUnclosableBinding::class,
            FragmentCardShowcaseV2Binding::class,
            FragmentCardOrderDetailsBinding::class,
            FragmentCardLimitsInfoBinding::class,
            FragmentCardLimitsExitBinding::class,
            FragmentCardLimitsBinding::class,
            FragmentCardDeliveryListBinding::class,
            FragmentCardDeliveryBinding::class,
            FragmentAirbackOpenCardBinding::class,
            FragmentAddressAutoCompleteBinding::class,
            FragmentAdditionalCardOrderSuccessBinding::class,
            FragmentAdditionalCardOrderBinding::class
        ).mapNotNull { binding ->
            runCatching { assertNotNull(binding.inflate(inflater, FrameLayout(context), false).root) }
                .exceptionOrNull()?.let { "${binding.simpleName}: ${it.cause ?: it}" }
        }
        // Comparing the joined failures with an empty string lets one failing run print every
        // broken binding, one per line. The message gives the inner cause when there is one, or
        // else the error itself.
        assertEquals("", failed.joinToString("\n"))
    }
}
