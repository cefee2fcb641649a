/*
 * Extension factories that build Fragment argument delegates for Serializable, String, Int, Float
 * and Boolean values. Each one pairs a typed getter and setter with a default supplier. None of
 * them reads its nullable Bundle receiver, which only lets calls be written as arguments.int(). A
 * null key makes the property name the Bundle key.
 */
package com.zalsavel.legacy.app.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The nullable cast lets a null value be stored under the key.
 */
private val SerializableArgumentSetter = { bundle: Bundle, key: String, value: Any? ->
    bundle.putSerializable(key, value as Serializable?)
}

fun <T : Serializable> Bundle?.serializable(key: String? = null): ReadWriteProperty<Fragment, T> {
    val getter = SerializableArgumentGetter
    // SerializableArgumentGetter never calls this supplier, so a missing key reads as null from
    // getSerializable instead of throwing.
    val defaultValue = NoDefaultValue
    val setter = SerializableArgumentSetter

    return object : ReadWriteProperty<Fragment, T> {

        /**
         * The anonymous wrapper forwards both calls to this ArgumentProperty unchanged.
         */
        val delegate = ArgumentProperty<T>(getter, key, defaultValue, setter)

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            return delegate.getValue(thisRef, property)
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            delegate.setValue(thisRef, property, value)
        }
    }
}

/**
 * The default is captured in the lambda, so string(default = "x") reads "x" when the key is
 * absent.
 */
fun Bundle?.string(key: String? = null, default: String = ""): ReadWriteProperty<Fragment, String> {
    return ArgumentProperty(
        StringArgumentGetter,
        key,
        { default }, StringArgumentSetter
    )
}

fun Bundle?.int(key: String? = null, default: Int = 0): ReadWriteProperty<Fragment, Int> {
    return ArgumentProperty(
        IntArgumentGetter,
        key,
        { default }, IntArgumentSetter
    )
}

fun Bundle?.float(key: String? = null, default: Float = 0f): ReadWriteProperty<Fragment, Float> {
    return ArgumentProperty(
        FloatArgumentGetter,
        key,
        { default }, FloatArgumentSetter
    )
}

fun Bundle?.boolean(key: String? = null, default: Boolean = false): ReadWriteProperty<Fragment, Boolean> {
    return ArgumentProperty(
        BooleanArgumentGetter,
        key,
        { default }, BooleanArgumentSetter
    )
}
