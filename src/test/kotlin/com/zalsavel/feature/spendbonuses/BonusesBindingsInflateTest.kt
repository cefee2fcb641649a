/*
 * Inflates each listed view binding of the spend-bonuses and attached-card screens under the app
 * theme, collecting every failure instead of stopping at the first. A failure can be a thrown
 * exception or a null root. Each is reduced to the binding's simple name and the innermost cause
 * in its exception chain. One run therefore reports every binding that breaks.
 */
package com.zalsavel.feature.spendbonuses

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.feature.R
import com.zalsavel.library.presentation.extensions.inflate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BonusesBindingsInflateTest {

    /** Each screen and view of spending bonuses and of the attached card inflates with every view its binding reads. */
    @Test
    fun `the views of spend bonuses and the attached card inflate with their layouts`() {
        // The app theme is applied so that layouts reading theme attributes can resolve them.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // runCatching also catches the AssertionError from assertNotNull, so a null root counts
        // like a thrown exception. generateSequence follows cause links until one is null, and
        // last takes the deepest cause.
        val failed = listOf(
            com.zalsavel.feature.databinding.FragmentSpendBonusesBinding::class,
            com.zalsavel.feature.databinding.FragmentSelectCompensationCardBinding::class,
            com.zalsavel.feature.databinding.ViewCompensationsFiltersBinding::class,
            com.zalsavel.feature.databinding.ViewCompensationTransactionsEmptyBinding::class,
            com.zalsavel.feature.databinding.ViewCompensationTransactionsErrorBinding::class,
            com.zalsavel.feature.databinding.FragmentCompensationSuccessBinding::class,
            com.zalsavel.feature.databinding.FragmentCompensationFailedBinding::class,
            com.zalsavel.feature.databinding.ItemSpendBonusesCompensationTransactionBinding::class,
            com.zalsavel.feature.attached.card.databinding.FragmentAttachCardBinding::class,
            com.zalsavel.feature.attached.card.databinding.FragmentAttachedCardDetailsBinding::class,
            com.zalsavel.feature.attached.card.databinding.FragmentAttachedCardInfoBinding::class,
            com.zalsavel.feature.attached.card.databinding.ViewAttachedCardHeaderBinding::class,
        ).mapNotNull { binding ->
            runCatching { assertNotNull(binding.inflate(inflater, FrameLayout(context), false).root) }
                .exceptionOrNull()?.let { "${binding.simpleName}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // Comparing against an empty string puts every failure line into the assertion message.
        assertEquals("", failed.joinToString("\n"))
    }
}
