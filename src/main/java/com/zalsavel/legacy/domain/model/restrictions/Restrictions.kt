/*
 * Exposes six availability flags for transfers, payments and physical-card requisites as read-only
 * is* properties, plus a derived check that every transfer and payment is hidden. Each flag getter
 * returns its constructor value unchanged.
 */
package com.zalsavel.legacy.domain.model.restrictions

class Restrictions(
    private val internalTransferAvailable: Boolean,
    private val p2pTransferAvailable: Boolean,
    private val transferByPhoneAvailable: Boolean,
    private val transferFreeRequisitesAvailable: Boolean,
    private val paymentAvailable: Boolean,
    private val requisitesPhysicalCardAvailable: Boolean
) {

    val isInternalTransferAvailable: Boolean
        get() = internalTransferAvailable

    val isP2PTransferAvailable: Boolean
        get() = p2pTransferAvailable

    val isTransferByPhoneAvailable: Boolean
        get() = transferByPhoneAvailable

    val isTransferFreeRequisitesAvailable: Boolean
        get() = transferFreeRequisitesAvailable

    val isPaymentAvailable: Boolean
        get() = paymentAvailable

    /**
     * QR payments reuse the payment flag, so turning off paymentAvailable also hides QR payments.
     */
    val isQrPaymentsAvailable: Boolean
        get() = paymentAvailable

    /**
     * True only when all five transfer and payment flags are false;
     * requisitesPhysicalCardAvailable does not affect it.
     */
    val isAllTransfersAndPaymentsHidden: Boolean
        get() = !paymentAvailable &&
                !transferFreeRequisitesAvailable &&
                !transferByPhoneAvailable &&
                !p2pTransferAvailable &&
                !internalTransferAvailable

    val isRequisitesPhysicalCardAvailable: Boolean
        get() = requisitesPhysicalCardAvailable

    companion object {

        /**
         * Instance with all six flags enabled, so every check reports true and the all-hidden
         * check is false.
         */
        val DEFAULT = Restrictions(true, true, true, true, true, true)
    }
}
