/*
 * Immutable asset list: nullable name and description plus UkAssetCondition entries.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkAssetList(
    val name: String?,
    val description: String?,
    val conditions: List<UkAssetCondition>
)
