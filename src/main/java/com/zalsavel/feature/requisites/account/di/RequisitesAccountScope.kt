package com.zalsavel.feature.requisites.account.di

import javax.inject.Scope

/**
 * Bindings marked with this scope keep one instance for the life of their component.
 */
@Scope
annotation class RequisitesAccountScope
