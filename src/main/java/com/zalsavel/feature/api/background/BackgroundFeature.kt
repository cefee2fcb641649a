/*
 * Declares two ways to get the Background: once, synchronously, or as an Observable stream. It
 * also inherits the VersionedFeature contract.
 */
package com.zalsavel.feature.api.background

import com.zalsavel.domain.entity.background.Background
import com.zalsavel.feature.migration.VersionedFeature

import io.reactivex.Observable

interface BackgroundFeature : VersionedFeature {
    fun getBackground(): Background
    fun getBackgroundLive(): Observable<Background>
}
