/*
 * Wraps a single email string, held as lastUsedEmail, in one value.
 */
package com.zalsavel.domain.entity.client

data class EmailSuggestion(val lastUsedEmail: String)
