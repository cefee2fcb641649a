/*
 * A tab with an optional name and its list of fields.
 */
package com.zalsavel.legacy.domain.model.credit.form

import java.io.Serializable

data class PageTab(
    val name: String?,
    val fields: List<TabField>
) : Serializable
