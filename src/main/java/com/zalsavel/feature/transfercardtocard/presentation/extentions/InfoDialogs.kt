/*
 * Fragment extensions that open the transfer info bottom sheets under fixed tags: CVC help,
 * service info and cross-border transfer info. The CVC and cross-border dialogs go through show,
 * while service info uses the activity's support fragment manager.
 */
package com.zalsavel.feature.transfercardtocard.presentation.extentions

import com.zalsavel.feature.transfercardtocard.presentation.main.TransferCardToCardFragment
import com.zalsavel.feature.transfercardtocard.presentation.serviceinfo.TransferCardToCardServiceInfoBottomSheetDialog

internal fun TransferCardToCardFragment.showCardCvcBottomSheetDialog() {
    show(
        CvcInfoDialog(),
        "card_cvc_info_dialog"
    )
}

/**
 * requireActivity throws if the fragment is not attached to an activity.
 */
internal fun TransferCardToCardFragment.showServiceInfoBottomSheet() =
    TransferCardToCardServiceInfoBottomSheetDialog.newInstance()
        .show(requireActivity().supportFragmentManager, "service_info_bottom_sheeet")

internal fun TransferCardToCardFragment.showTransborderBottomSheetDialog() {
    show(
        TransborderInfoDialog(),
        "transborder_transfer_info_dialog"
    )
}
