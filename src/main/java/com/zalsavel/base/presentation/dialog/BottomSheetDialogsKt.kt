/*
 * Shows a CallBankBottomSheetDialog from a BaseFragment under the tag call_bank_dialog, passing
 * the online-call callback through and turning the phone-call choice into callPhone with the same
 * number the sheet displays.
 */
package com.zalsavel.base.presentation.dialog

import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.view.show
import com.zalsavel.library.presentation.intent.callPhone

fun BaseFragment.showCallBankBottomSheetDialog(
    phone: String = "8 800 000\u201300\u201300",
    onOnlineCallSelected: () -> Unit = {},
) {
    show(
        CallBankBottomSheetDialog.newInstance(
            onlineCallSelected = onOnlineCallSelected,
            phoneCallSelected = { callPhone(phone) },
            phone = phone,
        ),
        "call_bank_dialog"
    )
}
