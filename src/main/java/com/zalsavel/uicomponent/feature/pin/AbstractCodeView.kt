/*
 * A focusable View that holds its code in a CodeViewDelegate and draws one slot for each position
 * up to length. The delegate's refresh callback invalidates the view, so every change to the code
 * or length leads to a redraw. The add, clear, delete and set calls are posted to the view's
 * message queue, so they run later on the UI thread in the order they were posted. The property
 * setters reach the delegate right away. Subclasses only decide how one slot looks, through
 * drawCodeValue.
 */
package com.zalsavel.uicomponent.feature.pin

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

abstract class AbstractCodeView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleRes), CodeView {

    /**
     * The delegate calls this after each change, sometimes twice for one edit, because its code
     * setter also refreshes.
     */
    private val delegate = CodeViewDelegate {
        invalidate()
    }

    init {
        // Both flags are needed for the view to take focus in touch mode as well as by keyboard
        // navigation.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override var length: Int
        get() = delegate.length
        set(value) {
            delegate.length = value
        }

    override var code: String
        get() = delegate.code
        set(value) {
            delegate.code = value
        }

    override var codeEnteredListener: ((String) -> Unit)?
        get() = delegate.codeEnteredListener
        set(value) {
            delegate.codeEnteredListener = value
        }

    override fun add(value: Char) {
        post { addCharacter(this, value) }
    }

    override fun clear() {
        post { clearCode(this) }
    }

    override fun delete() {
        post { deleteCharacter(this) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: with length 4 and code "12", positions 0 and 1 get '1' and '2', and positions 2
        // and 3 get null.
        with(length) {
            if (this > 0) {
                for (i in 0 until this) {
                    val codeValue: Char? = if (i < code.length) {
                        code[i]
                    } else {
                        null
                    }

                    drawCodeValue(canvas, i, codeValue)
                }
            }
        }
    }

    override fun set(value: String) {
        post { setCodeValue(this, value) }
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun addCharacter(view: AbstractCodeView, c: Char) {
        view.delegate.add(c)
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun clearCode(view: AbstractCodeView) {
        view.delegate.clear()
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun deleteCharacter(view: AbstractCodeView) {
        view.delegate.delete()
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun setCodeValue(view: AbstractCodeView, value: String) {
        view.delegate.set(value)
    }

    /**
     * A null value marks a position that has not been filled yet.
     */
    abstract fun drawCodeValue(canvas: Canvas, position: Int, value: Char?)
}
