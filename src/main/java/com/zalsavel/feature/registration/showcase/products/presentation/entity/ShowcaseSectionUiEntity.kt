/*
 * Holds a section's display kind, its title and its already mapped products.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.entity

data class ShowcaseSectionUiEntity(
    val sectionType: SectionType,
    val title: String,
    val products: List<ShowcaseProductUiEntity>
)
