/*
 * Holds an icon string, a title and an optional subtitle.
 */
package com.zalsavel.domain.entity.benefit

data class Benefit(
    val icon: String,
    val title: String,
    val subtitle: String?
)
