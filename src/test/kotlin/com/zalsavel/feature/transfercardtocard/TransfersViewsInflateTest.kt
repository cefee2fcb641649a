/*
 * Inflates the view bindings of the requisites transfer screen and of the card-to-card screens,
 * sheets and dialogs under the light app theme, and checks that each one gives a root view. A
 * binding whose layout lacks a view it reads, or whose theme attribute does not resolve, throws
 * during inflation and fails the test.
 */
package com.zalsavel.feature.transfercardtocard

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.feature.R
import com.zalsavel.feature.transfercardtocard.databinding.BottomSheetCardToCardTransferServiceInfoBinding
import com.zalsavel.feature.transfercardtocard.databinding.DialogCardCvcInfoBinding
import com.zalsavel.feature.transfercardtocard.databinding.DialogTransborderTransferInfoBinding
import com.zalsavel.feature.transfercardtocard.databinding.FragmentCardToCardTransferBinding
import com.zalsavel.feature.transfercardtocard.databinding.FragmentCardToCardTransferConfirmBinding
import com.zalsavel.feature.transfercardtocard.databinding.ViewServiceInfoItemBinding
import com.zalsavel.feature.transfers.requisitestransfer.databinding.FragmentRequisitesTransferBinding
import com.zalsavel.library.presentation.extensions.inflate
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransfersViewsInflateTest {

    /** The requisites transfer screen and the card-to-card screens and sheets inflate with every view that their bindings read. */
    @Test
    fun `the screens of the transfers part inflate with their layouts`() {
        // The layouts read theme attributes, so the application context is wrapped in the light
        // theme; without the wrapper those attributes would not resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Light)
        val inflater = LayoutInflater.from(context)
        // Each class goes through the inflate extension with a fresh FrameLayout as parent, so
        // layout params resolve, and with false, so the root is not attached to that parent.
        listOf(
            FragmentRequisitesTransferBinding::class, FragmentCardToCardTransferBinding::class,
            FragmentCardToCardTransferConfirmBinding::class, BottomSheetCardToCardTransferServiceInfoBinding::class,
            ViewServiceInfoItemBinding::class, DialogCardCvcInfoBinding::class, DialogTransborderTransferInfoBinding::class,
        ).forEach { assertNotNull(it.inflate(inflater, FrameLayout(context), false).root) }
    }
}
