/*
 * Statement entry identified by a string code and carrying a display title.
 */
package com.zalsavel.domain.entity.statements

data class Statement(
    val code: String,
    val title: String,
)
