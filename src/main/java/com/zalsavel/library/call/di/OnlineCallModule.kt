/*
 * Toothpick module that binds OnlineSupportCallModel to one OnlineSupportCallModelImpl, created
 * when the module is built, using the application's base context.
 */
package com.zalsavel.library.call.di

import android.app.Application

import com.zalsavel.library.call.domain.OnlineSupportCallModel
import com.zalsavel.library.call.domain.OnlineSupportCallModelImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

class OnlineCallModule(application: Application) : Module() {

    init {
        bind<OnlineSupportCallModel>().toInstance(OnlineSupportCallModelImpl(application.baseContext))
    }
}
