/*
 * Event carrying the log file that the screen should offer for sharing.
 */
package com.zalsavel.feature.aboutapp.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import java.io.File

data class ShareLogFileEvent(val file: File) : Event
