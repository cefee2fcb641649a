/*
 * Closes the scope by name through KTP once the owner's lifecycle is destroyed, and returns the
 * same scope so the call can be chained.
 */
package com.zalsavel.base.presentation.di.extensions

import androidx.lifecycle.LifecycleOwner
import com.zalsavel.library.presentation.lifecycle.doOnDestroy
import toothpick.Scope
import toothpick.ktp.KTP

fun Scope.closeOnDestroy(owner: LifecycleOwner): Scope {
    owner.lifecycle.doOnDestroy {
        KTP.closeScope(name)
    }
    return this
}
