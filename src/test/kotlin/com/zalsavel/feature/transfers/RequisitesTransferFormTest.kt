/*
 * Drives the requisites form's reducers directly on the scheme of an initial state, then reads
 * back the derived fetch state and the amount; the last test opens the document date picker on a
 * Robolectric activity. Each reducer is called on a scheme and gives a new scheme, so the steps
 * here chain on the previous result. Only the date picker test needs a view.
 */
package com.zalsavel.feature.transfers

import android.app.DatePickerDialog
import androidx.fragment.app.FragmentActivity
import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.feature.presentation.transfers.requisites.createDocumentDateState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferInitialStateFactory
import com.zalsavel.feature.transfers.requisitestransfer.presentation.common.AccountNumberSchemeReducer
import com.zalsavel.feature.transfers.requisitestransfer.presentation.common.BicSchemeReducer
import com.zalsavel.feature.transfers.requisitestransfer.presentation.common.SumAddReducer
import com.zalsavel.feature.transfers.requisitestransfer.presentation.common.SumSetReducer
import com.zalsavel.feature.transfers.requisitestransfer.presentation.common.toAmountAndSourcePair
import com.zalsavel.feature.transfers.requisitestransfer.presentation.common.toFetchShortSchemeState
import com.zalsavel.uicomponent.selector.DatePicker
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The form of a transfer by requisites: what the screen's typing does to the scheme, and when it asks the bank for the recipient's bank. */
@RunWith(RobolectricTestRunner::class)
class RequisitesTransferFormTest {

    /**
     * Built for each test instance from the application's resources; the factory is called with
     * null, and the reducer tests use only its scheme.
     */
    private val initial = RequisitesTransferInitialStateFactory(AndroidResourceReader(RuntimeEnvironment.getApplication()))(null)

    @Test
    fun `the recipient's bank is asked for only once both the account number and the BIC are complete`() {
        // With only the account number set, the derived state must not yet report the BIC as
        // correct.
        val withAccount = AccountNumberSchemeReducer("40817810900000000123", true)(initial.scheme)
        assertFalse(withAccount.toFetchShortSchemeState().isBicCorrect)

        val complete = BicSchemeReducer("044525225", true)(withAccount).toFetchShortSchemeState()
        assertTrue(complete.isAccountNumberCorrect && complete.isBicCorrect)

        // A four-digit BIC passed with false, applied to the same scheme that holds the account,
        // still leaves the BIC incorrect, so no lookup is wanted yet.
        val halfTyped = BicSchemeReducer("0445", false)(withAccount).toFetchShortSchemeState()
        assertFalse(halfTyped.isBicCorrect)
    }

    @Test
    fun `a typed amount replaces the sum, and a quick button adds to it`() {
        val typed = SumSetReducer(150_000L)(initial.scheme)
        val increased = SumAddReducer(100_000L)(typed)

        assertEquals(150_000L, typed.toAmountAndSourcePair().first.amount)
        assertEquals(250_000L, increased.toAmountAndSourcePair().first.amount)
        // Setting 150_000 on the scheme that already holds 250_000 gives 150_000 again, so the set
        // reducer replaces the sum rather than adding to it; this check reads the sum through the
        // scheme's amount field instead of the pair.
        assertEquals(150_000L, SumSetReducer(150_000L)(increased).amount.sum.amount)
    }

    @Test
    fun `the document date picker offers an earlier document's date, up to today`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val field = DatePicker(activity).apply { setState(createDocumentDateState(AndroidResourceReader(activity)).documentDate) }

        // The click opens a DatePickerDialog, which Robolectric's ShadowDialog then returns as the
        // latest dialog.
        field.performClick()

        val calendar = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // The earliest date offered must lie more than a year back, and the latest no later than
        // now.
        assertTrue(calendar.minDate < DateTime.now().minusYears(1).millis)
        assertTrue(calendar.maxDate <= DateTime.now().millis)
    }
}
