/*
 * Shortens a text view's content so it fits both the view's inner area and maxLines, ending the
 * last kept line with an ellipsis. Every size change, text change or setText call measures the
 * text again with a StaticLayout built from the view's paint, spacing and padding settings. It
 * counts the lines whose bottom fits the inner height, and when the text needs more lines it
 * replaces the text with a truncated copy. Since that replacement goes through setText again, a
 * flag stops the nested passes.
 */
package com.zalsavel.uicomponent.text

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView

/**
 * Characters trimmed from the end of the cut text so the ellipsis never follows a space, line
 * break, period or comma.
 */
private val SEPARATORS = charArrayOf(' ', '\r', '\n', '.', ',')

/**
 * 自定义文本框，具有根据指定行数截取折叠文本属性
 */
class EllipsizingTextView : MaterialTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * isEllipsizing误判解决方案：
     * 1、使用变量来避免递归解决误判
     */
    private var ellipsizing = false
    private val separatorMatcher: (Char) -> Boolean = { SEPARATORS.contains(it) }

    /**
     * 当TextView变更尺寸或者文字变更时，对文本进行截取
     */
    private fun ellipsize() {
        // setText below re-enters through onTextChanged and setText; while the flag is set those
        // nested calls return at once.
        if (ellipsizing.not()) {
            ellipsizing = true
            // Compound padding includes any drawables beside the text, so only the area left for
            // the text itself is measured.
            val availableWidth = (width - compoundPaddingStart - compoundPaddingEnd)
            val availableHeight = (height - compoundPaddingTop - compoundPaddingBottom)
            ellipsizeToSize(availableWidth, availableHeight)
            ellipsizing = false
        }
    }

    /**
     * 根据截取后的宽度及高度对文本数据进行重设
     */
    private fun ellipsizeToSize(width: Int, height: Int) {
        if (isEmptyLayoutArea(width, height)) {
            return
        }

        val paintCopy = TextPaint(paint)
        val text = text
        val layout = buildLayout(text, paintCopy, width)
        val layoutHeight = countFittingLines(layout, height)
        // Keeps the smaller of maxLines and the fitting count: with maxLines 3 and 2 fitting
        // lines, text spanning 5 lines is cut to 2.
        var lineCount = if (maxLines <= layoutHeight) maxLines else layoutHeight
        // Zero means not even the first line fits, and then the text is left whole.
        if (lineCount > 0 && layout.lineCount > lineCount) {
            setText(truncateText(lineCount, text, layout, width, paintCopy))
        }
    }

    /**
     * 根据指定参数生成符合条件的文本数据
     */
    private fun buildLayout(sequence: CharSequence, paint: TextPaint, width: Int): StaticLayout =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder.obtain(sequence, 0, sequence.length, paint, width)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setIncludePad(includeFontPadding)
                        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                        .build()
            } else {
                StaticLayout(sequence, 0, sequence.length, paint, width, Layout.Alignment.ALIGN_NORMAL,
                        lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
            }

    /**
     * 根据宽度和高度截取数据
     */
    private fun truncateText(lineCount: Int, sequence: CharSequence, layout: StaticLayout, maxWidth: Int, paint: TextPaint): CharSequence {
        // 获取指定行的起始位置和结束位置及文本宽度
        val lineIndex = lineCount - 1
        val start = layout.getLineStart(lineIndex)
        var end = layout.getLineEnd(lineIndex)
        var textWidth = layout.getLineWidth(lineIndex)

        val elipsesWidth = paint.measureText("…")
        // Cuts one character at a time until the last line plus the ellipsis fits the width,
        // stopping at that line's start or at index 2.
        while ((end > 2) && (end > start) && ((textWidth + elipsesWidth) > maxWidth.toFloat())) {
            end--
            textWidth = paint.measureText(sequence.subSequence(start, end).toString())
        }

        // Drop trailing separators before appending the ellipsis
        val truncatedText = sequence.subSequence(0, end)
        // For cut text ending in "day, " this leaves "day" before the ellipsis.
        val ellipsizeStart = truncatedText.dropLastWhile(separatorMatcher)
        return StringBuilder().append(ellipsizeStart).append("…").toString()
    }

    /**
     * 统计符合显示的行数
     */
    private fun countFittingLines(layout: Layout, height: Int): Int {
        val lineCount = layout.lineCount
        if (lineCount > 0) {
            for (i in 0 until lineCount) {
                // Returns the index of the first line whose bottom passes the height, which equals
                // the count of lines above it: bottoms 40, 80, 120 with height 100 give 2.
                if (height < layout.getLineBottom(i)) {
                    return i
                }
            }
        }
        return layout.lineCount
    }

    /**
     * 判断文本区域是否可以显示文本
     */
    private fun isEmptyLayoutArea(width: Int, height: Int): Boolean {
        val text = text
        return (text == null) || (text.length == 0) || (height <= 0) || (width <= 0) || (textSize == 0F)
    }

    /**
     * 自定义TextView的缩放监听器
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw || h != oldh) {
            ellipsize()
        }
    }

    /**
     * 自定义TextView的文本变更监听器
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        ellipsize()
    }

    /**
     * 自定义TextView的setText方法
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Runs after the text is stored so the pass measures the new text.
        ellipsize()
    }
}
