/*
 * Holds the category names offered for filtering and the chosen one.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

import java.util.HashSet

data class FilterCategoryState(
    val categorySet: HashSet<String> = hashSetOf(),
    val selectedCategory: String? = null
)
