/*
 * Exposes the context's isRooted check as an invokable interactor that checks again on every call.
 */
package com.zalsavel.feature.rootalert.domain

import android.content.Context
import com.zalsavel.library.security.isRooted
import javax.inject.Inject

class IsDeviceRootedInteractor @Inject constructor(
    private val context: Context
) {

    operator fun invoke(): Boolean = context.isRooted()
}
