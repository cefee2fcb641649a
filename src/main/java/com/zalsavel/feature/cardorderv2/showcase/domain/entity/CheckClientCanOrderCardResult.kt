/*
 * Holds whether the client is verified, plus optional title and message text.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain.entity

data class CheckClientCanOrderCardResult(
    val isVerified: Boolean,
    val title: String?,
    val message: String?
)
