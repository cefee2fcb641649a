/*
 * Pairs transfer parameters, which are required here, with a session that may be absent.
 */
package com.zalsavel.domain.entity.transfers.westernunion

data class WorldwideTransferValidationResult(
        val session: String?,
        val transferParameters: WorldwideTransferParameters
)
