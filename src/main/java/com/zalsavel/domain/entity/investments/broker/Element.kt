/*
 * Describes one income element by code, image, name and description, plus a showIia flag.
 */
package com.zalsavel.domain.entity.investments.broker

data class Element(
    val code: String,
    val imageUrl: String,
    val name: String,
    val description: String,
    val showIia: Boolean
)
