/*
 * One product with a string id; its asset list may be null.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkProduct(val assets: List<UkProductAsset>?,
                     val id: String,
                     val isIndividualAccount: Boolean)
