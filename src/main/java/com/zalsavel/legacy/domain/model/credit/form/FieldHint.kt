/*
 * Hint body text with an optional header and an optional image string.
 */
package com.zalsavel.legacy.domain.model.credit.form

import java.io.Serializable

data class FieldHint(val header: String?, val body: String, val image: String?) : Serializable
