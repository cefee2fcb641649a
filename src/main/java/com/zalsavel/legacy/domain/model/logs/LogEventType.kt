package com.zalsavel.legacy.domain.model.logs

/**
 * Different types of a Log Event.
 */
enum class LogEventType {
    /**
     * Only two outcomes exist, so every logged event is either success or failure.
     */
    SUCCESS, FAILURE
}
