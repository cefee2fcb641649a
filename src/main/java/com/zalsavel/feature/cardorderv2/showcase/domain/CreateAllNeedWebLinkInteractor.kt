/*
 * Builds the application-form link for the vsechtonado credit product.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain

import com.zalsavel.base.data.network.WebConstants
import javax.inject.Inject

const val ANKETA_VSE_CHTO_NADO_URL = "/anketa_credit/card/auth-ib?utm_source=card_from_mb&product=vsechtonado&tariffPlan=vsechtonado&phone="

class CreateAllNeedWebLinkInteractor @Inject constructor(private val webConstants: WebConstants) {

    operator fun invoke(phone: String): String {
        // The host comes from WebConstants, and the phone is appended as is as the final query
        // value.
        return webConstants.webServicesLink + ANKETA_VSE_CHTO_NADO_URL + phone
    }
}
