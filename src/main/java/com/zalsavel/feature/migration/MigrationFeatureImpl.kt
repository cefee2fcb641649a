/*
 * Runs feature migrations. Construction opens a migration sub-scope through MigrationFeatureScope
 * to get a RunMigrationsInteractor, and each migrate call is forwarded to it.
 */
package com.zalsavel.feature.migration

import com.zalsavel.feature.api.migration.MigrationFeature
import com.zalsavel.feature.migration.di.MigrationFeatureScope
import com.zalsavel.feature.migration.domain.RunMigrationsInteractor
import javax.inject.Inject
import toothpick.ktp.extension.getInstance

class MigrationFeatureImpl @Inject constructor(
    scope: MigrationFeatureScope
) : MigrationFeature {

    init {
        scope.install { scope ->
            runMigrationsInteractor = scope.getInstance()
        }
    }

    /**
     * Declared after init but has no initializer, so the value assigned in init is kept.
     */
    private lateinit var runMigrationsInteractor: RunMigrationsInteractor

    override fun migrate(features: List<VersionedFeature>) {
        runMigrationsInteractor.migrateFeatures(features)
    }
}
