/*
 * Turns a Secure3D1Result into a map of its three values keyed PaReq, TermUrl and MD.
 */
package com.zalsavel.feature.transferunauth.presentation.confirmation.mapper

import com.zalsavel.domain.entity.transfers.Secure3DResult

fun Secure3DResult.Secure3D1Result.toAuthData(): Map<String, String> {
    return mapOf(
        "PaReq" to paReq,
        "TermUrl" to termUrl,
        "MD" to md
    )
}
