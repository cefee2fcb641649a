// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), which no registry serves:
// the pages of a PDF file rendered by the platform's PdfRenderer, one under another.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.File

class PDFView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator internal constructor(private val file: File) {
        private var defaultPage = 0
        private var spacing = 0

        fun defaultPage(page: Int) = apply { defaultPage = page }

        /** Pages stand one under another; swiping is the scroll of the enclosing view. */
        fun enableSwipe(enable: Boolean) = this

        fun spacing(spacing: Int) = apply { this.spacing = spacing }

        /** Pages are fitted to the view's width. */
        fun pageFitPolicy(policy: FitPolicy) = this

        /** Renders the pages from [defaultPage] on at the view's width (or their own size before layout). */
        fun load() {
            removeAllViews()
            // As the library does, a file that can't be opened or rendered goes to the log ("load pdf
            // error", its default error listener) and leaves the view empty; load itself never throws.
            runCatching { render() }.onFailure { Log.e("PDFView", "load pdf error", it) }
        }

        private fun render() {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    for (index in defaultPage until renderer.pageCount) {
                        renderer.openPage(index).use { page ->
                            val scale = if (width > 0) width.toFloat() / page.width else 1f
                            val bitmap = Bitmap.createBitmap(
                                (page.width * scale).toInt().coerceAtLeast(1),
                                (page.height * scale).toInt().coerceAtLeast(1),
                                Bitmap.Config.ARGB_8888
                            )
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            addView(ImageView(context).apply {
                                setImageBitmap(bitmap)
                                adjustViewBounds = true
                                setPadding(0, if (index > defaultPage) spacing else 0, 0, 0)
                            })
                        }
                    }
                }
            }
        }
    }
}
