/*
 * Screen model for the autopayment success screen: closing it hands the promo flag and
 * back-navigation target from the fragment arguments straight to the local navigator's pop method.
 */
package com.zalsavel.feature.autopayments.success.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.autopayments.success.LocalCreateAutopaymentSuccessNavigator
import javax.inject.Inject

class CreateAutopaymentSuccessViewModel @Inject constructor(
    private val navigator: LocalCreateAutopaymentSuccessNavigator,
    private val args: CreateAutopaymentSuccessFragmentArgs
) : BaseViewModel() {

    fun closeRequested() {
        navigator.pop(args.isPromoAutopayment, args.backNavigation)
    }
}
