// Stand-in for io.fotoapparat.parameter.Resolution (the Fotoapparat camera library, not served by
// a registry): a frame size in pixels.
package io.fotoapparat.parameter

data class Resolution(val width: Int, val height: Int) {

    /** The same size turned by 90 degrees. */
    fun flipDimensions(): Resolution = Resolution(height, width)
}
