/*
 * Groups the token, URL, flow, locale and optional support email.
 */
package com.zalsavel.feature.registration.remote.sumsub.domain.model

data class SumSubParams(
    val token: String,
    val url: String,
    val flowName: String,
    val locale: String,
    val supportEmail: String?
)
