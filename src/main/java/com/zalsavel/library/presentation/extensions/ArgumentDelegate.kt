package com.zalsavel.library.presentation.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads and writes a value in the fragment's arguments under [key],
 * or under the property's name when no key is given.
 */
class ArgumentDelegate<V>(
    private val getter: Bundle.(String, () -> V) -> V,
    private val key: String?,
    private val defaultProvider: () -> V,
    private val setter: Bundle.(String, V) -> Unit
) : ReadWriteProperty<Fragment, V> {
    /**
     * Attaches an empty Bundle only when none is set, so the requireArguments calls below do not
     * throw for a fragment created without arguments.
     */
    private fun Fragment.ensureArguments() {
        if (arguments == null) arguments = Bundle()
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): V {
        thisRef.apply { ensureArguments() }
        // An explicit key wins; otherwise the property name is the key, so renaming the property
        // changes where the value is stored.
        return getter.invoke(
            thisRef.requireArguments(),
            key ?: property.name,
            defaultProvider
        )
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: V) {
        thisRef.apply { ensureArguments() }
        setter.invoke(thisRef.requireArguments(), key ?: property.name, value)
    }
}
