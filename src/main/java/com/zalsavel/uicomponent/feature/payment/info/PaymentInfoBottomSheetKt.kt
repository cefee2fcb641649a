/*
 * Opens the payment info sheet from a fragment through the activity's fragment manager, under a
 * fixed tag.
 */
@file:JvmName("PaymentInfoBottomSheetKt")

package com.zalsavel.uicomponent.feature.payment.info

import com.zalsavel.base.presentation.fragment.BaseFragment

fun BaseFragment.showPaymentInfoDialog(
    title: String,
    fields: List<PaymentInfoBottomSheet.Item>
) {
    // requireActivity throws if the fragment is not attached, so this must only be called while it
    // is.
    PaymentInfoBottomSheet.newInstance(title, fields).show(
        requireActivity().supportFragmentManager,
        "payment_group_info_bottom_sheet"
    )
}
