/*
 * Bundles a catalog entry's texts, its image URL and its product list with two boolean display
 * flags; the id and image URL are required and most texts may be null.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkProductCatalog(val additionalSubDescription: String?,
                            val description: String?,
                            val groupName: String?,
                            val id: Int,
                            val imageUrl: String,
                            val name: String?,
                            val products: List<UkProduct>,
                            val showAssets: Boolean,
                            val showIndividualAccount: Boolean,
                            val subDescription: String?,
                            val subName: String?)
