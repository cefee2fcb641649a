/*
 * Supplies two singletons to LibComponent, the Configuration (a LiteConfiguration) and the
 * PushSettingsManager, both built from the Context that LibModule provides.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.LiteConfiguration

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class ConfigModule
{

    @Provides
    @Singleton
    fun provideConfiguration(context: Context):Configuration = LiteConfiguration(context)

    // Because this is @Singleton, every lib-graph consumer shares one manager, and so does
    // PushComponent through its parent.
    @Provides
    @Singleton
    fun provideSettingsManager(context: Context):PushSettingsManager = PushSettingsManager(context)
}
