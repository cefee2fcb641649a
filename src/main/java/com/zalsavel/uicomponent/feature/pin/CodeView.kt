/*
 * Contract for fixed-length code entry: its size, its current code, a completion callback and
 * edits.
 */
package com.zalsavel.uicomponent.feature.pin

interface CodeView {
    var length: Int
    var code: String
    var codeEnteredListener: ((String) -> Unit)?

    fun add(value: Char)
    fun clear()
    fun delete()
    fun set(value: String)
}
