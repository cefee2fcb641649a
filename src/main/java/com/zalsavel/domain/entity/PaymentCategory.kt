/*
 * Describes a payment category by id, title and icon URL, with a factory for the code-scan entry.
 */
package com.zalsavel.domain.entity

data class PaymentCategory(
    val id: String,
    val title: String,
    val categoryIconUrl: String
) {
    companion object {
        /**
         * Fixed id that marks the category built by codeScanCategory.
         */
        const val QR_CODE_SCAN_ID = "qr_code_scan_category_id"

        fun codeScanCategory(title: String): PaymentCategory {
            return PaymentCategory(
                id = QR_CODE_SCAN_ID,
                title = title,
                categoryIconUrl = ""
            )
        }
    }
}
