/*
 * Immutable name and value pair; both fields accept null.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkAssetCondition(
    val name: String?,
    val value: String?
)
