/*
 * Implements send-bonus navigation with a NavController. Each method packs its arguments into the
 * destination's generated Args class, converts it to a bundle and navigates by destination id.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.myfamily.bonus.R
import com.zalsavel.feature.myfamily.bonus.domain.entity.ExchangeResultType
import com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation.ExchangeResultFragmentArgs
import com.zalsavel.feature.myfamily.bonus.selectmember.presentation.SelectFamilyMemberDialogFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

internal class LocalMyFamilySendBonusNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalMyFamilySendBonusNavigator {

    override fun pushResultScreen(title: String, description: String, resultType: ExchangeResultType) {
        // NavController.navigate throws IllegalArgumentException when the destination cannot be
        // reached from the current destination.
        navController.get().navigate(
            R.id.exchangeResultFragment,
            ExchangeResultFragmentArgs(
                title = title,
                description = description,
                resultType = resultType
            ).toBundle()
        )
    }


    override fun pushSelectFamilyMember(memberId: Long) {
        // memberId is the only argument handed to the selection dialog.
        navController.get().navigate(
            R.id.selectFamilyMemberDialogFragment,
            SelectFamilyMemberDialogFragmentArgs(memberId = memberId).toBundle()
        )
    }
}
