/*
 * Holds a benefit's code, name and description, plus a prompt that may be null.
 */
package com.zalsavel.domain.entity.investments.broker

data class Benefit(
    val code: String,
    val name: String,
    val description: String,
    val prompt: Prompt?
)
