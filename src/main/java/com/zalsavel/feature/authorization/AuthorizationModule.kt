/*
 * Toothpick module that makes injection requests for AuthorizationFeature resolve to
 * AuthorizationFeatureImpl.
 */
package com.zalsavel.feature.authorization

import com.zalsavel.feature.api.authorization.AuthorizationFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AuthorizationModule : Module() {
    init {
        bind(AuthorizationFeature::class).toClass(AuthorizationFeatureImpl::class)
    }
}
