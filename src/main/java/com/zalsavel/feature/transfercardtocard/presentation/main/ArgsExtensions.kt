/*
 * Reads card-transfer details from the fragment argument's source: each property checks for one
 * CardTransferSource variant and yields null or false when the source is another kind.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.app.transfercardtocard.CardTransferSource

val TransferCardToCardFragmentArgs.externalSourcePan: String?
    get() = (source as? CardTransferSource.ExternalCard)?.pan

val TransferCardToCardFragmentArgs.sourceId: String?
    get() = (source as? CardTransferSource.ClientCard)?.productId

val TransferCardToCardFragmentArgs.isSamsungPay: Boolean
    get() = source is CardTransferSource.SamsungPay

val TransferCardToCardFragmentArgs.isGooglePay: Boolean
    get() = source is CardTransferSource.GooglePay
