/*
 * Contract for objects that can discard everything they currently hold.
 */
package com.zalsavel.base.data.storage

interface Clearable {
    fun clear()
}
