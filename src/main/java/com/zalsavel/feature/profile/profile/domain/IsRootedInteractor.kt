/*
 * Checks whether the device is rooted by calling the library's isRooted extension on the injected
 * Context.
 */
package com.zalsavel.feature.profile.profile.domain

import android.content.Context

import com.zalsavel.library.security.isRooted

import javax.inject.Inject

class IsRootedInteractor @Inject constructor(
    private val context: Context
) {

    operator fun invoke(): Boolean {
        return context.isRooted()
    }
}
