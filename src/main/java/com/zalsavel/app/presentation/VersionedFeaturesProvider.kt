/*
 * Supplies the injected list of versioned features, built once from the BackgroundFeature; get()
 * returns the same list instance on every call.
 */
package com.zalsavel.app.presentation

import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.migration.VersionedFeature
import javax.inject.Inject
import javax.inject.Provider
import kotlin.collections.listOfNotNull

class VersionedFeaturesProvider @Inject constructor(
    backgroundFeature: BackgroundFeature
) : Provider<List<VersionedFeature>> {

    /**
     * listOfNotNull drops nulls, but the parameter is non-null, so the list holds one element.
     */
    private val backgroundFeatures: List<BackgroundFeature> = listOfNotNull(
        backgroundFeature
    )

    override fun get(): List<VersionedFeature> = backgroundFeatures
}
