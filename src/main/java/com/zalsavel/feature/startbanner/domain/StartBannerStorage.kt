/*
 * Contract for reading and recording whether the start banner was shown.
 */
package com.zalsavel.feature.startbanner.domain

interface StartBannerStorage {

    fun isShown(): Boolean

    fun setShown()
}
