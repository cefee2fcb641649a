/*
 * Compensation state, read from the status field of both compensation responses.
 */
package com.zalsavel.feature.airback.common.data.network.entity

enum class CompensationStatus {
    PROCESSING,
    DONE
}
