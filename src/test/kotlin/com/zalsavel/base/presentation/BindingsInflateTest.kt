/*
 * Inflates each view binding of the base and shared modules under a Material theme, checking that
 * its layout builds with the views the binding reads. Shows four kinds of dialog through
 * AppRun.fragmentsAfterRecreate, checking that none of them comes back after the activity is
 * recreated.
 */
package com.zalsavel.base.presentation

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.zalsavel.app.AppRun
import com.zalsavel.base.presentation.databinding.BottomSheetCallBankBinding
import com.zalsavel.base.presentation.databinding.DialogBottomSheetCommonBinding
import com.zalsavel.base.presentation.databinding.DialogBottomSheetCommonFilterBinding
import com.zalsavel.base.presentation.databinding.DialogCommonBinding
import com.zalsavel.base.presentation.databinding.FragmentCommonErrorBinding
import com.zalsavel.base.presentation.databinding.ViewBottomSheetActionButtonBinding
import com.zalsavel.base.presentation.databinding.ViewBottomSheetButtonBinding
import com.zalsavel.base.presentation.databinding.ViewBottomSheetSortButtonBinding
import com.zalsavel.base.presentation.dialog.CommonBottomSheetDialog
import com.zalsavel.base.presentation.dialog.CallBankBottomSheetDialog
import com.zalsavel.base.presentation.dialog.CommonDialog
import com.zalsavel.base.presentation.fragment.CommonErrorFragment
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.shared.filter.period.databinding.DialogBottomSheetPeriodFilterBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Each view of base and shared inflates from its layout with every view that its binding reads. */
    @Test
    fun `the views of base and shared inflate with their layouts`() {
        // The application context is wrapped in a MaterialComponents theme, so the layouts inflate
        // under a Material theme.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        // Each binding class goes through the library's inflate extension with no parent and no
        // attaching, so only the layout itself is built.
        listOf(
            BottomSheetCallBankBinding::class, DialogBottomSheetCommonBinding::class,
            DialogBottomSheetCommonFilterBinding::class, DialogCommonBinding::class,
            FragmentCommonErrorBinding::class, ViewBottomSheetActionButtonBinding::class,
            ViewBottomSheetButtonBinding::class, ViewBottomSheetSortButtonBinding::class,
            DialogBottomSheetPeriodFilterBinding::class
        ).forEach { assertNotNull(it.inflate(inflater, null, false).root) }
    }

    /**
     * The buttons' actions (and the call-the-bank sheet's phone) can't be saved, so the common dialog
     * and sheet, the call-the-bank sheet and the full-screen error close when their screen is recreated.
     */
    @Test
    fun `the common dialog and bottom sheet, the call bank sheet and the full-screen error close when their screen is recreated`() {
        // The lambda shows the four fragments with showNow, which commits at once so they exist
        // before the recreate. What the helper returns is compared with an empty list.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            CommonDialog.Builder.build(activity) { title("Перевод"); button("Ок") }.showNow(activity.supportFragmentManager, "dialog")
            CommonBottomSheetDialog.Builder.build(activity) { title("Перевод"); positiveButton("Ок") }.showNow(activity.supportFragmentManager, "sheet")
            // Two empty callbacks and a phone number are the values that the doc comment says
            // cannot be saved.
            CallBankBottomSheetDialog.newInstance({}, {}, "88000000000").showNow(activity.supportFragmentManager, "call_bank_dialog")
            CommonErrorFragment().apply { title = "Ошибка"; description = "Нет связи" }.showNow(activity.supportFragmentManager, "error_dialog")
        }

        // An empty list means every one of the four was dismissed rather than restored.
        assertEquals(emptyList<Any>(), left)
    }
}
