/*
 * Maps each invite result type to its screen state and reads localized texts through
 * resourceReader. The copy and share button states are built the same way for every type. Only
 * SUCCESS_NON_MEMBER turns showButtons on and passes sharedLink; the other types keep the
 * defaults, false and null.
 */
package com.zalsavel.feature.myfamily.invite.inviteresult.presentation

import com.zalsavel.design.kit.components.tapicon.TapIconViewState
import com.zalsavel.feature.myfamily.invite.InviteResultType
import com.zalsavel.feature.myfamily.invite.R
import com.zalsavel.library.resources.ResourceReader

fun InviteResultType.toViewState(
    comment: String? = null,
    sharedLink: String? = null,
    resourceReader: ResourceReader
): InviteResultViewState {

    val buttonCopyState = TapIconViewState(
        R.drawable.ico_poleznoe_reqs_copy,
        R.attr.color_bg_blue,
        resourceReader.getString(R.string.family_invite_result_success_button_copy)
    )

    val buttonShareState = TapIconViewState(
        R.drawable.icon_28_share,
        R.attr.color_bg_blue,
        resourceReader.getString(R.string.family_invite_result_success_button_share)
    )

    // The when has no else branch, so it must name every InviteResultType constant; a new constant
    // needs its own branch here.
    return when (this) {

        InviteResultType.ERROR -> InviteResultViewState(
            title = comment ?: resourceReader.getString(R.string.family_invite_result_error_title),
            description = resourceReader.getString(R.string.family_invite_result_error_description),
            imageHeaderRes = null,
            backgroundColorRes = R.attr.color_status_danger,
            buttonCopyState = buttonCopyState,
            buttonShareState = buttonShareState
        )

        InviteResultType.SUCCESS_MEMBER -> InviteResultViewState(
            title = resourceReader.getString(R.string.family_invite_result_success_title),
            description = comment,
            imageHeaderRes = R.drawable.icon_48_payment_success,
            backgroundColorRes = R.attr.color_status_success,
            buttonCopyState = buttonCopyState,
            buttonShareState = buttonShareState
        )

        InviteResultType.SUCCESS_NON_MEMBER -> InviteResultViewState(
            title = resourceReader.getString(R.string.family_invite_result_success_title_non_member),
            description = comment,
            imageHeaderRes = R.drawable.icon_48_payment_alert,
            backgroundColorRes = R.attr.color_gray_40,
            showButtons = true,
            buttonCopyState = buttonCopyState,
            buttonShareState = buttonShareState,
            sharedLink = sharedLink
        )
    }
}
