/*
 * Inflates each view binding of the contacts, country and bank pickers, the SBP settings and the
 * transfer without sign-in, under the app's light theme. The test fails if any of these layouts
 * cannot be built with its binding's views.
 */
package com.zalsavel.feature

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.feature.bankselection.databinding.FragmentBankSelectionBinding
import com.zalsavel.feature.bankselection.databinding.ItemBenefeciaryBankBinding
import com.zalsavel.feature.contacts.databinding.FragmentContactsBinding
import com.zalsavel.feature.contacts.databinding.FragmentContactsPhoneInputBinding
import com.zalsavel.feature.contacts.databinding.ItemContactBinding
import com.zalsavel.feature.contacts.databinding.ViewRequestContactsPermissionBinding
import com.zalsavel.feature.databinding.FragmentTransferUnauthBinding
import com.zalsavel.feature.databinding.FragmentTransferUnauthConfirmationBinding
import com.zalsavel.feature.sbp.databinding.FragmentSbpOtpBinding
import com.zalsavel.feature.sbp.databinding.FragmentSbpSetupBinding
import com.zalsavel.feature.transferworldwide.databinding.FragmentCountrySelectionBinding
import com.zalsavel.feature.transferworldwide.databinding.ItemCountryBinding
import com.zalsavel.library.presentation.extensions.inflate
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransfersByPhoneViewsInflateTest {

    /** The screens of contacts, country and bank pickers, SBP settings and the transfer without sign-in inflate with every view that their bindings read. */
    @Test
    fun `the screens of the transfer pickers, SBP settings and the transfer without sign-in inflate with their layouts`() {
        // Every layout here is inflated under the app's light theme, not the Material theme used
        // for the base views.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Light)
        val inflater = LayoutInflater.from(context)
        // A FrameLayout is passed as the parent without attaching to it. Each root's layout params
        // are therefore generated as for a FrameLayout child, while the root stays detached.
        listOf(
            FragmentBankSelectionBinding::class, ItemBenefeciaryBankBinding::class,
            FragmentContactsBinding::class, FragmentContactsPhoneInputBinding::class,
            ItemContactBinding::class, ViewRequestContactsPermissionBinding::class,
            FragmentTransferUnauthBinding::class, FragmentTransferUnauthConfirmationBinding::class,
            FragmentSbpOtpBinding::class, FragmentSbpSetupBinding::class,
            FragmentCountrySelectionBinding::class, ItemCountryBinding::class,
        ).forEach { assertNotNull(it.inflate(inflater, FrameLayout(context), false).root) }
    }
}
