/*
 * Holds card reissue terms and an optional request, and derives whether a reissue is in progress.
 */
package com.zalsavel.legacy.domain.model.bankproduct.card

import java.io.Serializable

class Reissue(
        val isAvailableInApp: Boolean,
        val price: String?,
        val isFree: Boolean,
        val term: String?,
        val request: ReissueRequest?
) : Serializable {
    /**
     * Set once at construction: true only when a request exists with status NEW, while a null
     * request, DECLINE or COMPLETE gives false.
     */
    val isCardReissueActive: Boolean = request?.status == ReissueStatus.NEW
}
