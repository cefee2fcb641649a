/*
 * Dims a camera preview and leaves a clear rounded scan window, with corner marks and a hint line
 * under it, sized for QR or barcode mode. Each onDraw recomputes the window from the view size and
 * overlayMode, stores it in scanRect and frameRect, and punches it out with a CLEAR paint on the
 * hardware layer set in init. getScaledRect maps the last drawn window into camera frame pixels,
 * so it relies on onDraw having run.
 */
package com.zalsavel.uicomponent.cameraoverlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.requireDrawable
import com.zalsavel.library.resources.extensions.spToPxPrecisely
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.cameraoverlay.entity.ScanModeUiEntity
import io.fotoapparat.parameter.Resolution

class CameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Changing the mode redraws the view, so the window height and hint text follow it on the next
     * onDraw.
     */
    var overlayMode: ScanModeUiEntity = ScanModeUiEntity.QR_CODE
        set(value) {
            field = value
            invalidate()
        }

    private val cornerSize = dpToPx(24)
    private val textOffset = dpToPx(32)
    private val cornerRadius = dpToPxPrecisely(6)
    private val frameRect = Rect()
    private val scanRect = RectF()
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = ResourcesCompat.getFont(context, R.font.whitney_book)
        textSize = spToPxPrecisely(18)
        textAlign = Paint.Align.CENTER
        color = this@CameraOverlayView.getColor(R.color.white)
    }
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@CameraOverlayView.getColor(R.color.black)
        // Alpha 179 of 255 leaves the black at about 70% opacity.
        alpha = 179
    }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@CameraOverlayView.getColor(R.color.transparent)
        // CLEAR writes transparent pixels wherever the shape is drawn, which removes the dim layer
        // inside the scan window.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val cornerDrawable: Drawable = requireDrawable(R.drawable.icon_corner)

    init {
        // An offscreen hardware layer keeps the CLEAR paint from erasing beyond this view, so
        // whatever lies behind it shows through the window.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Rotates about the given centre and restores the canvas, so the rotation does not carry over
     * to later drawing.
     */
    private fun drawRotatedCorner(canvas: Canvas, rotation: Float, centerX: Float, centerY: Float) {
        canvas.save()
        canvas.rotate(rotation, centerX, centerY)
        cornerDrawable.draw(canvas)
        canvas.restore()
    }

    /**
     * The same drawable is drawn unrotated at the top right and rotated 270, 90 and 180 degrees
     * about the centre of a cornerSize square at the other corners, so each square's bounds must
     * be set before its draw.
     */
    private fun drawCorners(canvas: Canvas, rect: Rect) {
        val right = rect.left + rect.width()
        val bottom = rect.top + rect.height()

        // Каждый угол — отдельный блок: одна операция setBounds перед draw()
        // Порядок отрисовки: левый-верх→правый-верх→правый-низ→левый-низ (по часовой стрелке)
        cornerDrawable.setBounds(rect.left, rect.top, rect.left + cornerSize, rect.top + cornerSize)
        drawRotatedCorner(canvas, 270f, rect.left + cornerSize / 2f, rect.top + cornerSize / 2f)

        cornerDrawable.setBounds(right - cornerSize, rect.top, right, rect.top + cornerSize)
        cornerDrawable.draw(canvas)

        cornerDrawable.setBounds(right - cornerSize, bottom - cornerSize, right, bottom)
        drawRotatedCorner(canvas, 90f, right - cornerSize / 2f, bottom - cornerSize / 2f)

        cornerDrawable.setBounds(rect.left, bottom - cornerSize, rect.left + cornerSize, bottom)
        drawRotatedCorner(canvas, 180f, rect.left + cornerSize / 2f, bottom - cornerSize / 2f)
    }

    private fun getHintText(): String = when (overlayMode) {
        ScanModeUiEntity.QR_CODE -> resources.getString(R.string.code_scan_qr_scan_text)
        ScanModeUiEntity.BARCODE -> resources.getString(R.string.code_scan_barcode_scan_text)
    }

    /**
     * Возвращает прямоугольник зоны сканирования, масштабированный под
     * разрешение передаваемого изображения из камеры.
     *
     * @param frameResolution разрешение кадра без учёта ориентации.
     * @return [RectF] с координатами зоны сканирования в пикселях изображения.
     */
    fun getScaledRect(frameResolution: Resolution): RectF {
        // Swaps width and height; for example, a 1280x720 frame becomes 720x1280, so a scanRect
        // left of 162 in a 1080 px wide view maps to 162 / 1080 * 720 = 108.
        val res = frameResolution.flipDimensions()
        return RectF(
            scanRect.left / width * res.width,
            scanRect.top / height * res.height,
            scanRect.right / width * res.width,
            scanRect.bottom / height * res.height
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Затемняем весь экран
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)

        // On a 1080x1920 view, QR mode gives a 756x768 window from (162, 384) to (918, 1152), and
        // barcode mode a 307.2 px tall window from y 614.4 to 921.6.
        val frameCenterX = width / 2f
        val frameCenterY = height * 0.4f
        val frameWidth = width * 0.7f
        val frameHeight = if (overlayMode == ScanModeUiEntity.QR_CODE) {
            height * 0.4f
        } else {
            height * 0.16f
        }

        val left = frameCenterX - frameWidth / 2f
        val top = frameCenterY - frameHeight / 2f
        val right = frameCenterX + frameWidth / 2f
        val bottom = frameCenterY + frameHeight / 2f

        // Вырезаем прямоугольник с закругленными углами
        scanRect.set(left, top, right, bottom)
        canvas.drawRoundRect(scanRect, cornerRadius, cornerRadius, clearPaint)

        // The paint is centre aligned, so x is the middle; y is the baseline, textOffset pixels
        // below the window.
        canvas.drawText(getHintText(), width / 2f, bottom + textOffset, textPaint)

        // Truncated to whole pixels because Drawable bounds take ints.
        frameRect.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        drawCorners(canvas, frameRect)
    }

    companion object
}
