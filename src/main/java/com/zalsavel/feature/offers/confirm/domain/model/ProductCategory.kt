/*
 * Fixed set of three product categories, carrying no data or behavior.
 */
package com.zalsavel.feature.offers.confirm.domain.model

enum class ProductCategory { PACL, KN, CC }
