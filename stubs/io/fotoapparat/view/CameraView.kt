// Stand-in for io.fotoapparat.view.CameraView (the Fotoapparat camera library, not served by a
// registry): the camera preview's place in a layout. No camera runs here, so it shows nothing.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
