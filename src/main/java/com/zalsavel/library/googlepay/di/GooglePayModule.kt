/*
 * Toothpick module that, once installed in a scope, makes each request for GooglePayWrapper
 * resolve to a GooglePayWrapperImpl.
 */
package com.zalsavel.library.googlepay.di

import com.zalsavel.library.googlepay.GooglePayWrapper
import com.zalsavel.library.googlepay.GooglePayWrapperImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class GooglePayModule : Module() {
    init {
        bind<GooglePayWrapper>().toClass<GooglePayWrapperImpl>()
    }
}
