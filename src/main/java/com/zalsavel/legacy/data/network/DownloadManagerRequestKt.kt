@file:JvmName("DownloadManagerRequestKt")

package com.zalsavel.legacy.data.network

import android.app.DownloadManager
import android.net.Uri
import java.io.File

/** A system download of url into fileDestination, announced while it runs and when it is done. */
fun getDownloadManagerRequest(url: String, fileDestination: File, mimeType: String): DownloadManager.Request =
    DownloadManager.Request(Uri.parse(url))
        .setMimeType(mimeType)
        .setTitle(fileDestination.name)
        .setDestinationUri(Uri.fromFile(fileDestination))
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
