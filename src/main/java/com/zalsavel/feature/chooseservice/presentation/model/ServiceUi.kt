/*
 * Holds one service's display data: identifier, name and optional logo address.
 */
package com.zalsavel.feature.chooseservice.presentation.model

data class ServiceUi(
    val id: Long,
    val name: String,
    val logoUrl: String?
)
