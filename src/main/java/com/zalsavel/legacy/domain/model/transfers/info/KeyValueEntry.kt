/*
 * Pairs one text label with one text value, with equality and copying from the data class.
 */
package com.zalsavel.legacy.domain.model.transfers.info

data class KeyValueEntry(val key: String, val value: String)
