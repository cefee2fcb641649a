/*
 * Stores a byte array in shared preferences as a Base64 string under the property name and decodes
 * it on read. A missing entry yields the default, and writing null removes the entry.
 */
package com.zalsavel.legacy.data.storage.source.preferences.property

import android.util.Base64
import com.redmadrobot.preferences.property.Property

class SaltProperty(name: String) : Property<ByteArray>(name) {

    private fun ByteArray?.toBase64String(): String? {
        return this?.let { Base64.encodeToString(it, Base64.DEFAULT) }
    }

    override fun read(defaultValue: ByteArray?): ByteArray? {
        val rawString = preferences.getString(name, null)
        return rawString?.let { Base64.decode(it, Base64.DEFAULT) } ?: defaultValue
    }

    override fun write(value: ByteArray?) {
        edit {
            putString(name, value.toBase64String())
        }
    }
}
