/*
 * Keeps the entered code no longer than length, calls refreshListener after each change, and
 * passes the full code to codeEnteredListener when add or set fills it.
 */
package com.zalsavel.uicomponent.feature.pin

private const val DEFAULT_LENGTH = 4

class CodeViewDelegate(private val refreshListener: () -> Unit) : CodeView {

    override var length: Int = DEFAULT_LENGTH
        set(value) {
            field = value

            // Shrinking length cuts the code down, for example "123456" becomes "1234" at length
            // 4.
            if (code.length > value) {
                code = code.substring(0, value)
            }

            refreshListener.invoke()
        }

    override var code: String = ""
        set(value) {
            field = if (value.length > length) {
                value.substring(0, length)
            } else {
                value
            }

            refreshListener.invoke()
        }

    override var codeEnteredListener: ((String) -> Unit)? = null

    override fun add(value: Char) {
        if (code.length < length) {
            code += value
            refreshListener.invoke()

            // Only the add that fills the last slot fires this; an add on a full code is ignored.
            if (code.length == length) {
                codeEnteredListener?.invoke(code)
            }
        }
    }

    override fun clear() {
        code = ""
        refreshListener.invoke()
    }

    override fun delete() {
        if (code.isEmpty()) {
            return
        }

        code = code.substring(0, code.length - 1)
        refreshListener.invoke()
    }

    override fun set(value: String) {
        code = value
        refreshListener.invoke()

        // The code setter has already cut the value, so set("123456") at length 4 stores "1234"
        // and fires the listener.
        if (code.length == length) {
            codeEnteredListener?.invoke(code)
        }
    }
}
