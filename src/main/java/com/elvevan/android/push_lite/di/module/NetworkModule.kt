/*
 * Provides the remote side of LibComponent: a singleton PushNetworkManager and a LitePushApiImpl
 * that wraps it. Both read the shared PreferenceStore and Configuration.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi
import com.elvevan.android.push_lite.repo.push.remote.LitePushApiImpl
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class NetworkModule
{
    // The API depends on PushNetworkManager and is itself consumed by DataModule's PushRepo.
    // Dagger therefore builds the manager first, then the API, then the repo.
    @Provides
    @Singleton
    fun providePushApi(
        context : Context,
        preferenceStore: PreferenceStore,
        configuration: Configuration,
        pushNetworkManager: PushNetworkManager
    ):LitePushApi = LitePushApiImpl(context, preferenceStore, configuration, pushNetworkManager)

    // Being @Singleton, the same manager is handed to the API and to anyone who calls
    // LibComponent.pushNetworkManager().
    @Provides
    @Singleton
    fun provideNetworkManager(
        context:Context,
        preferenceStore: PreferenceStore,
        configuration: Configuration
    ): PushNetworkManager = PushNetworkManager(context, preferenceStore,configuration)

}
