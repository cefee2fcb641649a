/*
 * Renders the single item shown under the phone field on the invite screen and picks it from the
 * contact status in the view state. A bank member gets an info alert, and a non-member or error
 * state gets a caption. When there is no status yet, a small divider is shown.
 */
package com.zalsavel.feature.myfamily.invite.presentation.contoller

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.caption.CaptionViewModel_
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.DividerViewModel_
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewModel_
import com.zalsavel.design.kit.components.infoalert.state
import com.zalsavel.feature.myfamily.invite.presentation.ContactStatusUiEntity
import com.zalsavel.feature.myfamily.invite.presentation.FamilyInviteViewState

class FamilyInviteEpoxyController : TypedEpoxyController<FamilyInviteViewState>() {

    private fun showDivider() {
        // The fixed id lets Epoxy treat this divider as the same item across rebuilds.
        DividerViewModel_()
                .id("after_phone_divider")
                .type(DividerView.Type.SMALL)
                .margins(DividerView.Margins.START_SMALL)
                .addTo(this)
    }

    override fun buildModels(data: FamilyInviteViewState?) {
        // Because of the safe call, null data also falls into the null branch, so the divider
        // shows before any state has been set.
        when (val status = data?.contactStatus) {
            is ContactStatusUiEntity.BankMemberState -> InfoAlertViewModel_()
                    .apply {
                        id("info_message")
                        state(status.inviteInfoState)
                    }
                    .addTo(this)

            is ContactStatusUiEntity.NonBankMemberOrErrorState -> CaptionViewModel_()
                    .apply {
                        id("check_message")
                        state(status.inviteCheckState)
                    }
                    .addTo(this)

            null -> showDivider()
        }
    }
}
