/*
 * Function type that runs a block against a FragmentScope the installer provides.
 */
package com.zalsavel.feature.contacts.di

import com.zalsavel.base.presentation.di.FragmentScope

internal typealias ContactsScopeInstaller = (block: FragmentScope.() -> Unit) -> Unit
