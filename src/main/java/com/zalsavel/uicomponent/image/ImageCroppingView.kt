/*
 * Shows a zoomable image with a dark overlay everywhere except a central circle, and can export
 * that circle as a bitmap. onMeasure rebuilds the circle path for each layout pass. onDraw paints
 * the overlay around that path. getCroppedImage renders the whole view, cuts out the square around
 * the circle and masks it to a circle. The drawn circle and the exported circle share
 * CROP_AREA_RATIO, but they are computed separately, so both formulas must change together.
 */
package com.zalsavel.uicomponent.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import kotlin.math.min

class ImageCroppingView @JvmOverloads constructor(
  context: Context?,
  attrs: AttributeSet? = null
) : SubsamplingScaleImageView(context, attrs) {

  /**
   * Null until the first measure, so nothing is overlaid before layout.
   */
  private var clipPath: Path? = null
  /**
   * Color painted over the area outside the crop circle.
   */
  private val overlayColor: Int = Color.parseColor("#B2000000")

  init {
    Paint()
  }

  /**
   * The overlay is drawn after the image inside save/restore, so the clip does not leak into later
   * drawing.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    clipPath?.let {
      canvas.apply {
        save()
        applyClip(canvas, it)
        drawColor(overlayColor)
        restore()
      }
    }
  }

  /**
   * Example: a 1000x800 view gives a center of (500, 400) and a radius of 800 * 0.8 / 2 = 320.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    clipPath = createCirclePath(
      xCenter = MeasureSpec.getSize(widthMeasureSpec) / 2f,
      yCenter = MeasureSpec.getSize(heightMeasureSpec) / 2f,
      radius = min(measuredWidth, measuredHeight) * CROP_AREA_RATIO / 2
    )
  }

  /**
   * Clipping out the path leaves only the area outside the circle drawable. Older APIs get the
   * same result with XOR, because the canvas starts unclipped.
   */
  private fun applyClip(canvas: Canvas, path: Path) {
    with(canvas) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        clipOutPath(path)
      } else {
        @Suppress("DEPRECATION")
        clipPath(path, Region.Op.XOR)
      }
    }
  }

  private fun createViewBitmap(): Bitmap {
    return Bitmap.createBitmap(
      width,
      height, Bitmap.Config.ARGB_8888
    )
  }

  /**
   * Example: a 1000x800 view gives radius (800 / 2) * 0.8 = 320, a corner at (180, 80) and a
   * 640-pixel square. The view's rotation is applied to the extracted square. The overlay captured
   * by draw lies outside the circle, so cropToCircle discards it.
   */
  fun getCroppedImage(): Bitmap {
    val radius = (min(this.width, height) / 2 * CROP_AREA_RATIO).toInt()
    val x = (this.width / 2).toFloat() - radius
    val y = (this.height / 2).toFloat() - radius
    val size = radius * 2

    val btm = createViewBitmap()
    this.draw(Canvas(btm))
    val matrix = Matrix()
    if (this.rotation != 0f) {
      matrix.setRotate(this.rotation)
    }
    val newBitmap = Bitmap.createBitmap(btm, x.toInt(), y.toInt(), size, size, matrix, false)

    val resultBitmap = newBitmap.let {
      cropToCircle(it)
    }

    btm.recycle()

    return resultBitmap
  }

  /**
   * The filled circle acts as a mask. SRC_IN keeps bitmap pixels only where the circle was drawn,
   * scaled by that color's alpha, and leaves the corners transparent. The radius is half the
   * width, so a square input is expected.
   */
  private fun cropToCircle(bitmap: Bitmap): Bitmap {
    val output: Bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val color: Int = getColor(R.color.B9)
    val paint = Paint()
    val rect = Rect(0, 0, bitmap.width, bitmap.height)

    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = color
    canvas.drawCircle(
      bitmap.width / 2f, bitmap.height / 2f,
      bitmap.width / 2f, paint
    )
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, rect, rect, paint)

    return output
  }

  private fun createCirclePath(xCenter: Float, yCenter: Float, radius: Float): Path {
    val circleMask = Path()
    circleMask.addCircle(xCenter, yCenter, radius, Path.Direction.CW)
    return circleMask
  }

  companion object {
    /**
     * Fraction of the view's shorter side used as the crop circle's diameter.
     */
    const val CROP_AREA_RATIO: Float = 0.8F
  }
}
