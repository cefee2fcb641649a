/*
 * Registers a Toothpick binding so that any request for SmsInfoNavigator is served by
 * SmsInfoNavigatorImpl.
 */
package com.zalsavel.feature.smsinfo

import com.zalsavel.app.smsinfo.SmsInfoNavigator
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SmsInfoModule : Module() {

    init {
        bind(SmsInfoNavigator::class).toClass(SmsInfoNavigatorImpl::class)
    }
}
