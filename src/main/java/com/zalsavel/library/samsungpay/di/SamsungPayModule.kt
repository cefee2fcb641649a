/*
 * Toothpick module that binds SamsungPayWrapper to one SamsungPayWrapperImpl, which is built when
 * the module is constructed from the given context and service id.
 */
package com.zalsavel.library.samsungpay.di

import android.content.Context
import com.zalsavel.library.samsungpay.SamsungPayWrapper
import com.zalsavel.library.samsungpay.SamsungPayWrapperImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SamsungPayModule(
    context: Context,
    samsungPayServiceId: String,
) : Module() {

    init {
        bind<SamsungPayWrapper>().toInstance(
            SamsungPayWrapperImpl(context, samsungPayServiceId),
        )
    }

}
