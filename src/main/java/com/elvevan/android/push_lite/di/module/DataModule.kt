/*
 * Provides the storage layer for LibComponent. A singleton PreferenceStore is built over the
 * Context and Configuration, and a singleton PushRepo combines it with the remote LitePushApi from
 * NetworkModule.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.LitePushRepoImpl
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.LitePreferenceStore
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class DataModule
{
    @Provides
    @Singleton
    fun providePreferenceStore(
        context: Context,
        configuration: Configuration
    ): PreferenceStore = LitePreferenceStore(context, configuration)

    // One PreferenceStore instance is shared by this repo and by NetworkModule's API and network
    // manager, since they all draw on this singleton binding.
    @Provides
    @Singleton
    fun providePushRepo(
        pushApi: LitePushApi,
        preferenceStore: PreferenceStore,
    ): PushRepo = LitePushRepoImpl(pushApi, preferenceStore)
}
