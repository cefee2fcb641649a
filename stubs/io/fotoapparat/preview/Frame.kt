// Stand-in for io.fotoapparat.preview.Frame (the Fotoapparat camera library, not served by a
// registry): one preview frame, NV21 bytes of the given size and the rotation to stand upright.
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

data class Frame(val size: Resolution, val image: ByteArray, val rotation: Int)
