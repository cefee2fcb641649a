package com.zalsavel.feature.creditviaweb.domain

import com.zalsavel.base.data.network.WebConstants
import javax.inject.Inject

/**
 * The bank's web form for a cash loan; the phone is appended raw as the last query value, and
 * callers may add further query parameters after an '&'.
 */
const val ANKETA_CASH_CREDIT_URL = "/anketa_credit/cash/auth-ib?utm_source=credit_from_mb&product=cash&phone="

class CreateWebLinkInteractor @Inject constructor(private val webConstants: WebConstants) {

    operator fun invoke(phone: String): String {
        return webConstants.webServicesLink + ANKETA_CASH_CREDIT_URL + phone
    }
}
