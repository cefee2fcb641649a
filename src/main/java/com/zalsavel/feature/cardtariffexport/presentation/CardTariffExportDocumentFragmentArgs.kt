/*
 * Holds the three string navigation arguments of the export fragment and converts them to and from
 * a Bundle under the keys title, fileUrl and fileName. fromBundle throws IllegalArgumentException
 * when any key is missing or holds null, so every instance it returns has all three strings set.
 */
package com.zalsavel.feature.cardtariffexport.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardTariffExportDocumentFragmentArgs(
  val title: String,
  val fileUrl: String,
  val fileName: String
) : NavArgs {
  /**
   * Uses the same keys that fromBundle reads, so a bundle written here reads back as an equal
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("fileUrl", this.fileUrl)
    result.putString("fileName", this.fileName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardTariffExportDocumentFragmentArgs {
      // The class loader is set on the bundle before any value is read.
      bundle.classLoader = CardTariffExportDocumentFragmentArgs::class.java.classLoader
      val title : String?
      if (bundle.containsKey("title")) {
        title = bundle.getString("title")
        if (title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val fileUrl : String?
      if (bundle.containsKey("fileUrl")) {
        fileUrl = bundle.getString("fileUrl")
        if (fileUrl == null) {
          throw IllegalArgumentException("Argument \"fileUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileUrl\" is missing and does not have an android:defaultValue")
      }
      val fileName : String?
      if (bundle.containsKey("fileName")) {
        fileName = bundle.getString("fileName")
        if (fileName == null) {
          throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
      }
      return CardTariffExportDocumentFragmentArgs(title, fileUrl, fileName)
    }
  }
}
