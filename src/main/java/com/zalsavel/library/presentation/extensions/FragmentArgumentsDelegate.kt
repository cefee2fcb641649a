/*
 * Builds fragment-argument property delegates: each function wires a type-specific getter and
 * setter object, plus a default provider, into an ArgumentDelegate, which creates the arguments
 * Bundle on first use and uses the explicit key or else the property name. For example, `var page
 * by arguments.int()` reads getInt("page", 0) and returns 0 until a write calls putInt("page",
 * value). The Parcelable and Serializable variants adapt their getters to T through unchecked
 * casts, and parcelable and serializable write through lambdas that call the Bundle's own put
 * methods. Reading parcelable, parcelableList or serializableList before its entry is written
 * throws NullPointerException.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty

/**
 * Nullable String method
 */
fun Bundle?.stringNullable(key: String? = null, default: String? = null): ReadWriteProperty<Fragment, String?> =
    ArgumentDelegate(StringGetter, key, { default }, NullableStringSetter)

/**
 * Non Nullable String method
 */
fun Bundle?.string(key: String? = null, default: String = ""): ReadWriteProperty<Fragment, String> =
    ArgumentDelegate(NonNullStringGetter, key, { default }, StringSetter)

/** Nullable String Array method */
fun Bundle?.stringArrayNullable(
    key: String? = null,
    default: Array<String>? = null
): ReadWriteProperty<Fragment, Array<String>?> =
    ArgumentDelegate(
        NullableStringArrayGetter,
        key,
        { default },
        NullableStringArraySetter
    )

/**Charsequence method**/
fun Bundle?.charSequence(key: String? = null, default: CharSequence? = null): ReadWriteProperty<Fragment, CharSequence?> =
    ArgumentDelegate(CharSequenceGetter, key, { default }, CharSequenceSetter)

/**
 * Unlike charSequence, which falls back to its default when the key is absent or holds null, this
 * variant reads with getCharSequence(key) alone, so an absent key reads as null. Writes go through
 * putCharSequence, so assigning null stores a null entry.
 */
fun Bundle?.charSequenceNullable(
    key: String? = null,
    default: CharSequence? = null
): ReadWriteProperty<Fragment, CharSequence?> =
    ArgumentDelegate(NullableCharSequenceGetter, key, { default }, NullableCharSequenceSetter)

/**Float method**/
fun Bundle?.float(key: String? = null, default: Float = 0.0F): ReadWriteProperty<Fragment, Float> =
    ArgumentDelegate(FloatGetter, key, { default }, FloatSetter)

/**Boolean method**/
fun Bundle?.boolean(key: String? = null, default: Boolean = false): ReadWriteProperty<Fragment, Boolean> =
    ArgumentDelegate(BooleanGetter, key, { default }, BooleanSetter)

/**Int method**/
fun Bundle?.int(key: String? = null, default: Int = 0): ReadWriteProperty<Fragment, Int> =
    ArgumentDelegate(IntGetter, key, { default }, IntSetter)

/**return parcelable**/
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle?.parcelable(key: String? = null): ReadWriteProperty<Fragment, T> =
    ArgumentDelegate(
        ParcelableGetter as (Bundle, String, () -> T) -> T,
        key,
        NoDefaultValue,
        { propertyKey, value -> putParcelable(propertyKey, value) }
    )

/**return parcelableList**/
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle?.parcelableList(key: String? = null): ReadWriteProperty<Fragment, List<T>> =
    ArgumentDelegate(
        ParcelableListGetter as (Bundle, String, () -> List<T>) -> List<T>,
        key,
        { emptyList() },
        ParcelableListSetter as (Bundle, String, List<T>) -> Unit
    )

/**return serializableList**/
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Bundle?.serializableList(key: String? = null): ReadWriteProperty<Fragment, List<T>> =
    ArgumentDelegate(
        SerializableListGetter as (Bundle, String, () -> List<T>) -> List<T>,
        key,
        { emptyList() },
        SerializableListSetter as (Bundle, String, List<T>) -> Unit
    )

/**return serializable**/
@Suppress("UNCHECKED_CAST")
fun <T : Serializable?> Bundle?.serializable(key: String? = null): ReadWriteProperty<Fragment, T> =
    ArgumentDelegate(
        SerializableGetter as (Bundle, String, () -> T) -> T,
        key,
        NoDefaultValue,
        { propertyKey, value -> putSerializable(propertyKey, value) }
    )
