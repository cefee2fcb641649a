/*
 * Marks a storage whose contents can be erased with one clear call.
 */
package com.zalsavel.legacy.data.storage

@Deprecated("Use Clearable from core module")
interface Clearable {
    fun clear()
}
