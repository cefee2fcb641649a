/*
 * Builds a Property over View from a getter lambda and a setter lambda, so a property needs no
 * Property subclass.
 */
package com.zalsavel.library.presentation.extensions

import android.util.Property
import android.view.View

internal class ViewPropertyAdapter<V : Any>(
    private val getter: (View) -> V,
    private val setter: (View, V) -> Unit,
    name: String,
    type: Class<V>
) : Property<View, V>(type, name) {

    override fun get(view: View): V = getter(view)

    override fun set(view: View, value: V) = setter(view, value)
}
