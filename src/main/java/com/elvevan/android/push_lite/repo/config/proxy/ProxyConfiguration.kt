/*
 * Resolves a push service name to the PushClient that handles it.
 */
package com.elvevan.android.push_lite.repo.config.proxy

import com.elvevan.android.push_lite.PushClient

interface ProxyConfiguration {
    fun getPushClient(pnsName: String): PushClient
}
