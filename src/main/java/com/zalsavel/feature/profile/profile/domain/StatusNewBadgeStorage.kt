/*
 * Abstracts storage of the new-badge flag that the profile interactors read and set.
 */
package com.zalsavel.feature.profile.profile.domain

interface StatusNewBadgeStorage {

    fun isBadgeShown(): Boolean

    fun setShown()
}
