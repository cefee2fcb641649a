/*
 * Holds the data for one 3-D Secure authentication step; every field is nullable, so any of them
 * may be missing.
 */
package com.zalsavel.domain.entity.transfers

data class Secure3D2AuthData(
    val acsUrl: String?,
    val paReq: String?,
    val termUrl: String?,
    val md: String?,
    val cReq: String?,
    val methodUrl: String?,
    val methodData: String?,
    val sessionData: String?
)
