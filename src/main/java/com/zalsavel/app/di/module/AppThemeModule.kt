/*
 * Binds the app theme model, repository and storage interfaces to concrete classes. With toClass
 * and no singleton marker, Toothpick builds a new instance per injection unless the target class
 * carries its own scope annotation.
 */
package com.zalsavel.app.di.module

import com.zalsavel.feature.data.repository.theme.AppThemeDataRepository
import com.zalsavel.feature.data.storage.theme.AppThemeInMemoryStorage
import com.zalsavel.feature.data.storage.theme.AppThemeStorage
import com.zalsavel.feature.domain.theme.AppThemeDomainModel
import com.zalsavel.feature.domain.theme.AppThemeModel
import com.zalsavel.feature.domain.theme.AppThemeRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AppThemeModule : Module() {

    init {
        bind(AppThemeModel::class).toClass(AppThemeDomainModel::class)
        bind(AppThemeRepository::class).toClass(AppThemeDataRepository::class)
        bind(AppThemeStorage::class).toClass(AppThemeInMemoryStorage::class)
    }
}
