/*
 * Toothpick helpers: bind an instance by its class, close or fetch open scopes, read a Lazy as a
 * delegate, and install a module built by a lambda.
 */
package com.zalsavel.library.extensions

import toothpick.Lazy
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.module
import kotlin.reflect.KProperty

fun <T : Any> Module.bindInstance(instance: T) {
    // The key is the runtime class, not a supertype.
    bind(instance.javaClass).toInstance(instance)
}

fun Scope.close() {
    KTP.closeScope(name)
}

fun KTP.getScope(scopeName: String): Scope {
    require(isScopeOpen(scopeName)) { "Scope '$scopeName' should be open." }
    return openScope(scopeName)
}

operator fun <T> Lazy<T>.getValue(thisRef: Any, property: KProperty<*>): T = get()

inline fun <S : Scope> S.installModule(crossinline bindings: (Module, S) -> Unit): S {
    installModules(module { bindings(this, this@installModule) })
    return this
}
