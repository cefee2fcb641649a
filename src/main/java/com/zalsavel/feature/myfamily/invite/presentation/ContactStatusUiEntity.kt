/*
 * A closed set of two UI cases, one carrying an info-alert view state and the other a caption view
 * state.
 */
package com.zalsavel.feature.myfamily.invite.presentation

import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState

sealed class ContactStatusUiEntity {

    data class BankMemberState(
        val inviteInfoState: InfoAlertViewState
    ) : ContactStatusUiEntity()

    data class NonBankMemberOrErrorState(
        val inviteCheckState: CaptionViewState
    ) : ContactStatusUiEntity()
}
