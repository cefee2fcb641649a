/*
 * Commands for a detector: check a camera frame with a rectangle, check a file by Uri, or
 * terminate.
 */
package com.zalsavel.feature.codescan.domain.model

import android.graphics.RectF
import android.net.Uri
import io.fotoapparat.preview.Frame

sealed class DetectorCommand {

    data class DetectInFrame(val frame: Frame, val rect: RectF) : DetectorCommand()
    data class DetectInFile(val uri: Uri) : DetectorCommand()

    object Terminate : DetectorCommand()
}
