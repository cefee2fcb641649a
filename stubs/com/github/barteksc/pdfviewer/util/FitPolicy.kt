// Stand-in for AndroidPdfViewer's FitPolicy (com.github.barteksc.pdfviewer), which no registry serves.
package com.github.barteksc.pdfviewer.util

/** How a page is scaled into the view: to its width, its height, or both. */
enum class FitPolicy { WIDTH, HEIGHT, BOTH }
