/*
 * Inflates each listed view binding of the family screens and of the offer confirmation screens
 * under the app's light theme, and fails if any of them cannot be built. Generated view bindings
 * throw when a view they bind is missing from the layout. So the test checks that every layout
 * inflates and that it holds the views its binding reads.
 */
package com.zalsavel.feature.myfamily

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.feature.R
import com.zalsavel.feature.myfamily.bonus.databinding.DialogFragmentSelectFamilyMemberBinding
import com.zalsavel.feature.myfamily.bonus.databinding.FragmentExchangeResultBinding
import com.zalsavel.feature.myfamily.bonus.databinding.FragmentMyFamilyBonusListBinding
import com.zalsavel.feature.myfamily.bonus.databinding.FragmentMyFamilySendBonusBinding
import com.zalsavel.feature.myfamily.bonus.databinding.ViewMyBonusBalanceBinding
import com.zalsavel.feature.myfamily.databinding.FragmentMyFamilyBinding
import com.zalsavel.feature.myfamily.databinding.ViewErrorNoCardBinding
import com.zalsavel.feature.myfamily.databinding.ViewFamilyMemberBinding
import com.zalsavel.feature.myfamily.databinding.ViewFamilySubheaderBinding
import com.zalsavel.feature.myfamily.invite.databinding.FragmentFamilyInviteBinding
import com.zalsavel.feature.myfamily.invite.databinding.FragmentInviteResultBinding
import com.zalsavel.feature.myfamily.member.databinding.FragmentMyFamilyMemberProfileBinding
import com.zalsavel.feature.myfamily.member.databinding.FragmentMyFamilyMemberSuccessBinding
import com.zalsavel.feature.offers.databinding.FragmentOfferConfirmBinding
import com.zalsavel.feature.offers.databinding.FragmentOfferConfirmByEfrBinding
import com.zalsavel.feature.offers.databinding.ViewToggleWithHintBinding
import com.zalsavel.library.presentation.extensions.inflate
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyFamilyViewsInflateTest {

    /** The family's screens and the offer's confirmations inflate with every view that their bindings read. */
    @Test
    fun `the screens of my family and of the offer's confirmation inflate with their layouts`() {
        // Layouts that refer to theme attributes need a theme to resolve them. Wrapping the
        // application gives every binding the same light theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Light)
        val inflater = LayoutInflater.from(context)
        // Each class is inflated with a fresh `FrameLayout` as parent and `false` for attaching.
        // The parent supplies layout params, but nothing is added to it, so the bindings cannot
        // affect one another.
        listOf(
            FragmentMyFamilyBinding::class, ViewFamilySubheaderBinding::class, ViewErrorNoCardBinding::class, ViewFamilyMemberBinding::class,
            FragmentFamilyInviteBinding::class, FragmentInviteResultBinding::class,
            FragmentMyFamilyMemberProfileBinding::class, FragmentMyFamilyMemberSuccessBinding::class,
            FragmentMyFamilyBonusListBinding::class, FragmentMyFamilySendBonusBinding::class, ViewMyBonusBalanceBinding::class,
            DialogFragmentSelectFamilyMemberBinding::class, FragmentExchangeResultBinding::class,
            FragmentOfferConfirmBinding::class, FragmentOfferConfirmByEfrBinding::class, ViewToggleWithHintBinding::class,
        ).forEach { assertNotNull(it.inflate(inflater, FrameLayout(context), false).root) }
    }
}
