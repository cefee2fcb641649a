/*
 * Re-validates a recipient's INN against a given mask, leaving every other recipient field as it
 * was and a null INN null.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copyInnValidatedWithMask
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * The recipient type is read from the constructor's entity, not from the invoked recipient; the
 * delegate supplies only its resource reader.
 */
internal class InnMaskRecipientReducer(
    private val entity: RequisitesSchemeUiEntity,
    private val delegate: RequisitesTransferAutopaymentViewModelCommonDelegate,
    private val mask: String,
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {

    override fun invoke(
        copySchemeRecipientState: RequisitesSchemeUiEntity.Recipient,
    ): RequisitesSchemeUiEntity.Recipient =
        copySchemeRecipientState.copy(
            inn = copySchemeRecipientState.inn?.copyInnValidatedWithMask(
                entity.recipientType,
                delegate.resourceReader,
                mask,
            ),
        )
}
