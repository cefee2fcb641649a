/*
 * Inflates every view binding of the autopayments and templates features in a themed context and
 * fails with a list of each one that could not inflate. Each binding class goes through the
 * inflate extension into a throwaway FrameLayout parent without being attached. Any exception
 * becomes a line holding the binding's simple name and its cause, or the exception itself when
 * there is no cause, so one failing layout does not hide the others.
 */
package com.zalsavel.feature.autopayments

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.library.presentation.extensions.inflate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the application and its resources, so the layouts are inflated for real.
 */
@RunWith(RobolectricTestRunner::class)
class AutopaymentsAndTemplatesBindingsInflateTest {

    /** Each view of autopayments and templates inflates with every view its binding reads. */
    @Test
    fun `the views of autopayments and templates inflate with their layouts`() {
        // The layouts inflate against AppTheme through this wrapper around the application
        // context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // One inflater from the themed context serves every binding.
        val inflater = LayoutInflater.from(context)
        // Each binding yields a message only when its inflation throws; passing ones give null,
        // and mapNotNull drops them.
        val failed = listOf(
            com.zalsavel.feature.autopayments.databinding.FragmentAutopaymentsBinding::class,
            com.zalsavel.feature.autopayments.databinding.FragmentCreateAutopaymentBinding::class,
            com.zalsavel.feature.autopayments.databinding.FragmentCreateAutopaymentSuccessResultBinding::class,
            com.zalsavel.feature.autopayments.databinding.FragmentCreateProviderAutopaymentBinding::class,
            com.zalsavel.feature.autopayments.databinding.FragmentEditAutopaymentBinding::class,
            com.zalsavel.feature.autopayments.databinding.FragmentInternalTransferAutopaymentBinding::class,
            com.zalsavel.feature.autopayments.databinding.FragmentRequisitesTransferAutopaymentBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewAutopaymentProviderBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewAutopaymentQuickActionBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsButtonBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsErrorBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsItemBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsLoadingBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsNotEverythingIsLoadedBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsStubBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewCreateAutopaymentButtonBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewCreateAutopaymentListButtonBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewCreateAutopaymentWideButtonBinding::class,
            com.zalsavel.feature.autopayments.databinding.ViewCurrencyTextInputBinding::class,
            com.zalsavel.feature.templates.databinding.FragmentCreateTemplateBinding::class,
            com.zalsavel.feature.templates.databinding.FragmentEditCommonTemplateBinding::class,
            com.zalsavel.feature.templates.databinding.FragmentTemplatesBinding::class,
            com.zalsavel.feature.templates.databinding.ViewCreateTemplateAdapterButtonBinding::class,
            com.zalsavel.feature.templates.databinding.ViewCreateTemplateButtonBinding::class,
            com.zalsavel.feature.templates.databinding.ViewCreateTemplateWideButtonBinding::class,
            com.zalsavel.feature.templates.databinding.ViewTemplateItemBinding::class,
            com.zalsavel.feature.templates.databinding.ViewTemplateQuickActionBinding::class,
            com.zalsavel.feature.templates.databinding.ViewTemplatesButtonBinding::class,
            com.zalsavel.feature.templates.databinding.ViewTemplatesLoadingBinding::class,
            com.zalsavel.feature.templates.databinding.ViewTemplatesStubBinding::class
        ).mapNotNull { binding ->
            runCatching { assertNotNull(binding.inflate(inflater, FrameLayout(context), false).root) }
                .exceptionOrNull()?.let { "${binding.simpleName}: ${it.cause ?: it}" }
        }
        // Comparing the joined messages with an empty string makes a failure print every failing
        // binding with its cause at once.
        assertEquals("", failed.joinToString("\n"))
    }
}
