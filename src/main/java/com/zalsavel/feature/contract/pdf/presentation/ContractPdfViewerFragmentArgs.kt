/*
 * Holds the four navigation arguments for the PDF viewer and converts them to and from a Bundle
 * under fixed keys. toBundle writes each field under its own property name. fromBundle reads the
 * same keys back and throws IllegalArgumentException when any key is absent or a string value is
 * null. A successfully returned instance therefore always has every field filled.
 */
package com.zalsavel.feature.contract.pdf.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContractPdfViewerFragmentArgs(
  val pdfUrl: String,
  val contractId: String,
  val documentIndex: Int,
  val isSigned: Boolean
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("pdfUrl", pdfUrl)
    putString("contractId", contractId)
    putInt("documentIndex", this@ContractPdfViewerFragmentArgs.documentIndex)
    putBoolean("isSigned", this@ContractPdfViewerFragmentArgs.isSigned)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContractPdfViewerFragmentArgs {
      // The Bundle's class loader is set to this class's own loader before any value is read.
      bundle.classLoader = ContractPdfViewerFragmentArgs::class.java.classLoader
      val __pdfUrl : String?
      if (bundle.containsKey("pdfUrl")) {
        __pdfUrl = bundle.getString("pdfUrl")
        // containsKey alone does not exclude a stored null, so each string is checked again after
        // it is read.
        if (__pdfUrl == null) {
          throw IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue")
      }
      val __contractId : String?
      if (bundle.containsKey("contractId")) {
        __contractId = bundle.getString("contractId")
        if (__contractId == null) {
          throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
      }
      val __documentIndex : Int
      if (bundle.containsKey("documentIndex")) {
        // For the Int and Boolean fields, the key's presence is the only check. A key holding
        // another type makes getInt return 0 and getBoolean return false rather than throwing.
        __documentIndex = bundle.getInt("documentIndex")
      } else {
        throw IllegalArgumentException("Required argument \"documentIndex\" is missing and does not have an android:defaultValue")
      }
      val __isSigned : Boolean
      if (bundle.containsKey("isSigned")) {
        __isSigned = bundle.getBoolean("isSigned")
      } else {
        throw IllegalArgumentException("Required argument \"isSigned\" is missing and does not have an android:defaultValue")
      }
      // The arguments follow constructor order: pdfUrl, contractId, documentIndex, isSigned.
      return ContractPdfViewerFragmentArgs(__pdfUrl, __contractId, __documentIndex, __isSigned)
    }
  }
}
