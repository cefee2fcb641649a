/*
 * Wraps a list of Source entries as one value.
 */
package com.zalsavel.legacy.domain.model.transfers.sources

data class Operation(val sources: List<Source>)
