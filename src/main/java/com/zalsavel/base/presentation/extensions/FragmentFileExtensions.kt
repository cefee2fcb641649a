/*
 * Opens or shares file URIs from a fragment through system choosers. Viewing a PDF goes through
 * launchIntent, which also receives a no-file-manager error string id. Each share variant fixes a
 * MIME type and delegates to Activity.shareFile, which builds a ShareCompat chooser. Every intent
 * grants read access to the URI so the receiving app can open it.
 */
package com.zalsavel.base.presentation.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.annotation.StringRes
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment

import com.zalsavel.base.presentation.R
import com.zalsavel.library.presentation.intent.launchIntent

fun Fragment.openPdfFile(pdfDocumentUri: Uri) {
  val intent = Intent(Intent.ACTION_VIEW).apply {
    setDataAndType(pdfDocumentUri, "application/pdf")
    // The read grant lets the viewer open a content URI it does not own, and NEW_TASK starts the
    // viewer in a separate task.
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
  }
  requireContext().launchIntent(
    Intent.createChooser(intent, getString(R.string.intent_chooser_open_title)),
    R.string.intent_error_no_file_manager
  )
}

fun Fragment.shareFile(
  documentUri: Uri,
  fileType: String? = null,
  @StringRes chooserTitleId: Int = R.string.intent_chooser_share_title,
  subject: String? = null,
  text: String? = null
) {
  requireActivity().shareFile(
    fileUri = documentUri,
    fileType = fileType,
    chooserTitleId = chooserTitleId,
    subject = subject,
    text = text
  )
}

fun Fragment.sharePdfFile(
  pdfDocumentUri: Uri,
  @StringRes chooserTitleId: Int,
  subject: String? = null,
  text: String? = null
) {
  requireActivity().shareFile(
    fileUri = pdfDocumentUri,
    fileType = "application/pdf",
    chooserTitleId = chooserTitleId,
    subject = subject,
    text = text
  )
}

fun Fragment.shareTextFile(
  documentUri: Uri,
  @StringRes chooserTitleId: Int = R.string.intent_chooser_share_title,
  subject: String? = null,
  text: String? = null
) {
  requireActivity().shareFile(
    fileUri = documentUri,
    fileType = "text/plain",
    chooserTitleId = chooserTitleId,
    subject = subject,
    text = text
  )
}

fun Activity.shareFile(
  fileUri: Uri,
  fileType: String?,
  @StringRes chooserTitleId: Int,
  subject: String? = null,
  text: String? = null
) {
  // The read grant is added to the chooser intent that ShareCompat returns, so the app picked from
  // the chooser can read the streamed URI.
  startActivity(
    ShareCompat.IntentBuilder(this)
      .setType(fileType)
      .setSubject(subject)
      .setText(text)
      .setStream(fileUri)
      .setChooserTitle(chooserTitleId)
      .createChooserIntent()
      .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
  )
}
