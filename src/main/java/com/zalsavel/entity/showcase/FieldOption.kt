/*
 * Title and code pair for one selectable choice, where either may be null.
 */
package com.zalsavel.entity.showcase

data class FieldOption(
    val title: String?,
    val code: String?
)
