/*
 * Holds a required description text and an optional, nullable title.
 */
package com.zalsavel.domain.entity.investments.broker

data class Prompt(
    val title: String?,
    val description: String
)
