/*
 * Opens a child scope named migration that binds SharedPreferences and the versions storage. It
 * hands that scope to the caller's block so dependencies can be pulled from it, then calls close
 * on it. Objects the block stores elsewhere stay referenced after the scope is closed, so they
 * must be fetched inside the block.
 */
package com.zalsavel.feature.migration.di

import android.content.SharedPreferences
import com.zalsavel.feature.migration.data.FeaturesVersionsStorage
import com.zalsavel.feature.migration.data.FeaturesVersionsStorageImpl
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val MIGRATION_SCOPE_NAME = "migration"

class MigrationFeatureScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun createModule() = module {
        // Every SharedPreferences request in this scope resolves through this provider, so the
        // storage reads the feature_versions file.
        bind<SharedPreferences>().toProvider(FeaturesVersionPreferencesProvider::class)
        bind<FeaturesVersionsStorage>().delegate.to(FeaturesVersionsStorageImpl::class.java)
    }

    fun install(block: (Scope) -> Unit) {
        val moduleScope = parentScope
            .openSubScope(MIGRATION_SCOPE_NAME)
            .installModules(createModule())
        // Allow caller set dependency in Scope
        block(moduleScope)
        moduleScope.close()
    }
}
