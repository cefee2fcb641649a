/*
 * Pairs a region id with its display title.
 */
package com.zalsavel.domain.entity

data class Region(
    val id: String,
    val title: String
)
