package com.elvevan.android.push_lite.repo.config.proxy

import android.content.Context
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.repo.config.Configuration
import javax.inject.Inject

class LiteProxyConfiguration(context: Context) : ProxyConfiguration {

    @Inject
    lateinit var configuration: Configuration

    /**
     * Injection runs in the constructor, so configuration is set before getPushClient can be
     * called.
     */
    init {
        DaggerInjector.getOrCreateLibComponent(context).inject(this@LiteProxyConfiguration)
    }

    // The lite client always uses the GCM push client, regardless of the requested name
    override fun getPushClient(pnsName: String): PushClient {
        return configuration.getPushClient("gcm")
    }
}
