package com.zalsavel.feature.api.migration

import com.zalsavel.feature.migration.VersionedFeature

/**
 * The caller decides which VersionedFeature instances take part in the migration.
 */
interface MigrationFeature {

    /**
     * Provide list of migratable features.
     * Calls each migration for registered features and perform their migration steps.
     */
    fun migrate(features: List<VersionedFeature>)
}
