/*
 * Name of the authorization feature's child scope, which install opens.
 */
@file:JvmName("AuthorizationFeatureScopeKt")

package com.zalsavel.feature.authorization.di

internal const val FEATURE_SCOPE_NAME = "authorization_feature"
