package com.zalsavel.base.presentation

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.zalsavel.base.presentation.databinding.BottomSheetCallBankBinding
import com.zalsavel.base.presentation.databinding.DialogBottomSheetCommonBinding
import com.zalsavel.base.presentation.databinding.DialogBottomSheetCommonFilterBinding
import com.zalsavel.base.presentation.databinding.DialogCommonBinding
import com.zalsavel.base.presentation.databinding.FragmentCommonErrorBinding
import com.zalsavel.base.presentation.databinding.ViewBottomSheetActionButtonBinding
import com.zalsavel.base.presentation.databinding.ViewBottomSheetButtonBinding
import com.zalsavel.base.presentation.databinding.ViewBottomSheetSortButtonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.shared.filter.period.databinding.DialogBottomSheetPeriodFilterBinding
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
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        listOf(
            BottomSheetCallBankBinding::class, DialogBottomSheetCommonBinding::class,
            DialogBottomSheetCommonFilterBinding::class, DialogCommonBinding::class,
            FragmentCommonErrorBinding::class, ViewBottomSheetActionButtonBinding::class,
            ViewBottomSheetButtonBinding::class, ViewBottomSheetSortButtonBinding::class,
            DialogBottomSheetPeriodFilterBinding::class
        ).forEach { assertNotNull(it.inflate(inflater, null, false).root) }
    }
}
