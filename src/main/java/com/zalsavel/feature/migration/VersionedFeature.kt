/*
 * Contract for a feature whose saved version is tracked and migrated step by step.
 */
package com.zalsavel.feature.migration

import com.zalsavel.domain.entity.migration.FeatureMigration

interface VersionedFeature {

    val uniqueFeatureKey: String

    val currentFeatureVersion: Int

    fun doOnFirstRun()

    fun getMigrations(): List<FeatureMigration>
}
