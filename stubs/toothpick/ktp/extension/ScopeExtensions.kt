// Stand-in for Toothpick KTP's Scope extensions (toothpick-ktp is not served).
package toothpick.ktp.extension

import javax.inject.Provider
import toothpick.Lazy
import toothpick.Scope

inline fun <reified T : Any> Scope.getInstance(name: String? = null): T = getInstance(T::class.java, name)

inline fun <reified T : Any> Scope.getLazy(name: String? = null): Lazy<T> = getLazy(T::class.java, name)

inline fun <reified T : Any> Scope.getProvider(name: String? = null): Provider<T> = getProvider(T::class.java, name)
