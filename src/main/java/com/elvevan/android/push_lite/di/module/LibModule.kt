/*
 * Acts as the root module of LibComponent. It holds the Context that DaggerInjector passes in,
 * provides it, and builds the IPushController from it together with the PushRepo and
 * Configuration.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.IPushController
import com.elvevan.android.push_lite.InnerPushControllerImpl
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LibModule(
    private val context: Context
)
{

    /**
     * Every Context injected in either graph comes from here, so it is the application context
     * that DaggerInjector supplies.
     */
    @Provides
    @Singleton
    fun provideContext():Context = context


    @Provides
    @Singleton
    fun providePushController(
        context: Context,
        pushRepoImpl: PushRepo,
        configuration: Configuration
    ): IPushController = InnerPushControllerImpl(
        context,pushRepoImpl, configuration
    )
}
