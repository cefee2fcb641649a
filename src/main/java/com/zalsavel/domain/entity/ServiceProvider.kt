/*
 * Holds a service provider's id, title, optional image and category, and a subscription flag, plus
 * fixed string ids to compare against.
 */
package com.zalsavel.domain.entity

data class ServiceProvider(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val categoryId: String? = null,
    val categoryIconUrl: String? = null,
    val subscriptionAvailable: Boolean
) {
    /**
     * The ids are strings so they compare directly with id and categoryId.
     */
    companion object {
        const val TAXES_ID = "11745"
        const val FINES_ID = "11754"
        const val UIN_ID = "11749"
        const val BAILIFFS_ID = "11750"
        const val MOBILE_PAYMENT_CATEGORY_ID = "10"
        const val AUTO_OPERATOR_ID = "-1"
    }
}
