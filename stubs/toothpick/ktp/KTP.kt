// Stand-in for Toothpick's Kotlin entry point (toothpick-ktp is not served): hands every call on to
// toothpick-runtime's Toothpick.
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick
import toothpick.configuration.Configuration

object KTP {
    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    fun openScopes(vararg names: Any): Scope = Toothpick.openScopes(*names)

    fun closeScope(name: Any) = Toothpick.closeScope(name)

    fun isScopeOpen(name: Any): Boolean = Toothpick.isScopeOpen(name)

    fun setConfiguration(configuration: Configuration) = Toothpick.setConfiguration(configuration)
}
