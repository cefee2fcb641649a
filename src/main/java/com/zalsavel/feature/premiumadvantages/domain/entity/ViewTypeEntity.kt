/*
 * Stateless singleton cases, compared by identity, so a when over them can be exhaustive without
 * an else branch.
 */
package com.zalsavel.feature.premiumadvantages.domain.entity

sealed class ViewTypeEntity {
    object Text : ViewTypeEntity()
    object Horizontal : ViewTypeEntity()
    object List : ViewTypeEntity()
    object Heading : ViewTypeEntity()
    object Progress : ViewTypeEntity()
    object Button : ViewTypeEntity()
    object Unknown : ViewTypeEntity()
}
