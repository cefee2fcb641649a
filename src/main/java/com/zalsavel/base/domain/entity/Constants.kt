/*
 * Holds the default delay, in milliseconds, for the mock hot-swap extensions.
 */
package com.zalsavel.base.domain.entity

const val MOCK_NOTIFICATION_DEFAULT_DELAY_MS = 2000L
