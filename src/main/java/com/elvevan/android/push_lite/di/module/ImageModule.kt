/*
 * Builds the image-download chain for LibComponent. An OkHttpClient feeds a RemoteImageSource, and
 * ImageDownloaderRepoImpl wraps that together with a LocalImageSource. Every binding here is
 * @Singleton, so all remote image fetches share one client, along with its connection pool.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.image.ImageDownloaderRepoImpl
import com.elvevan.android.push_lite.image.LocalImageSource
import com.elvevan.android.push_lite.image.RemoteImageSource
import com.elvevan.android.push_lite.repo.config.Configuration

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
internal class ImageModule
{

    // Both timeouts are 10 seconds. A connect that takes longer, or a gap between reads longer
    // than that, fails the request.
    @Provides
    @Singleton
    fun provideOkHttpClient(
    ):OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    fun provideLocalImageResource(
        context:Context
    ):LocalImageSource = LocalImageSource(context)

    @Provides
    @Singleton
    fun provideRemoteImageResource(
        context:Context,
        okHttpClient: OkHttpClient,
        configuration: Configuration
    ):RemoteImageSource = RemoteImageSource(
        context,okHttpClient,configuration)

    // The repo receives the same local and remote source instances that any other consumer of
    // these singleton bindings gets.
    @Provides
    @Singleton
    fun provideImageDownloader(
        context : Context,
        localImageSource: LocalImageSource,
        remoteImageSource: RemoteImageSource,
    ):ImageDownloaderRepo = ImageDownloaderRepoImpl(
        context,localImageSource,remoteImageSource
    )


    // The values are interpreted as seconds because they are passed with TimeUnit.SECONDS.
    companion object{

        private const val READ_TIMEOUT_IN_SECONDS = 10L
        private const val CONNECT_TIMEOUT_IN_SECONDS = 10L
    }
}
