/*
 * Binds MigrationFeature to MigrationFeatureImpl, so injecting the API type yields the
 * implementation and its scope-based setup.
 */
package com.zalsavel.feature.migration.di

import com.zalsavel.feature.api.migration.MigrationFeature
import com.zalsavel.feature.migration.MigrationFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class MigrationFeatureModule : Module() {
    init {
        bind<MigrationFeature>().delegate.to(MigrationFeatureImpl::class.java)
    }
}
