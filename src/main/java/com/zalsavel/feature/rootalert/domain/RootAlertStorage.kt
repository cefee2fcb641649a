/*
 * Storage contract for the root alert agreement, whose setter takes no value.
 */
package com.zalsavel.feature.rootalert.domain

interface RootAlertStorage {

    fun isAgreed(): Boolean

    fun setAgreed()
}
