/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.zalsavel.feature.metalaccounts.di

internal class MetalAccountsScopeKt
