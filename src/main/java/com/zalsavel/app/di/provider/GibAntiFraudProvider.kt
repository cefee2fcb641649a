/*
 * Hands out a new GibAntiFraud instance on every get call; it takes no injected dependencies.
 */
package com.zalsavel.app.di.provider

import com.zalsavel.library.security.GibAntiFraud
import javax.inject.Inject
import javax.inject.Provider

class GibAntiFraudProvider @Inject constructor() : Provider<GibAntiFraud> {

    override fun get(): GibAntiFraud =
        GibAntiFraud()
}
