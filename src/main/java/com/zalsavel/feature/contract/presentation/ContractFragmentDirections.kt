/*
 * Produces the NavDirections for the two navigation actions the contract screen can fire: signing
 * success and the PDF viewer. The outer constructor and both action classes are private, so the
 * companion factories are the only entry point. Each action pairs a navigation-graph action id
 * with a Bundle built on demand from its constructor values. Value-based equals, hashCode and
 * toString make two directions with the same arguments compare and print alike.
 */
package com.zalsavel.feature.contract.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.contract.R

class ContractFragmentDirections private constructor() {
  companion object {
    fun pushContractSigningSuccessful(contractId: String): NavDirections {
        return PushContractSigningSuccessfulAction(contractId)
    }

    fun pushPdfViewer(
        pdfUrl: String,
        contractId: String,
        documentIndex: Int,
        isSigned: Boolean
    ): NavDirections {
        return PushPdfViewerAction(pdfUrl, contractId, documentIndex, isSigned)
    }
  }

  /**
   * Carries only the contract id, and getArguments puts it under the key "contractId", so the
   * destination must read it under that exact name.
   */
  private class PushContractSigningSuccessfulAction(
    private val contractId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.push_contract_signing_successful

    override fun getArguments(): Bundle {
      val bundle = Bundle()
      bundle.putString("contractId", this.contractId)
      return bundle
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PushContractSigningSuccessfulAction) return false
      if (contractId != other.contractId) return false
      return true
    }

    override fun hashCode(): Int = contractId.hashCode()

    override fun toString(): String = "PushContractSigningSuccessful(contractId=$contractId)"
  }

  /**
   * getArguments writes all four values under keys matching the property names. The index goes in
   * with putInt and the signed flag with putBoolean, so the receiving side must read each with the
   * matching type.
   */
  private class PushPdfViewerAction(
    private val pdfUrl: String,
    private val contractId: String,
    private val documentIndex: Int,
    private val isSigned: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.push_pdf_viewer

    override fun getArguments(): Bundle {
      val bundle = Bundle()
      bundle.putString("pdfUrl", this.pdfUrl)
      bundle.putString("contractId", this.contractId)
      bundle.putInt("documentIndex", this.documentIndex)
      bundle.putBoolean("isSigned", this.isSigned)
      return bundle
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PushPdfViewerAction) return false
      if (pdfUrl != other.pdfUrl) return false
      if (contractId != other.contractId) return false
      if (documentIndex != other.documentIndex) return false
      if (isSigned != other.isSigned) return false
      return true
    }

    /**
     * Combines the fields in declaration order using the multiplier 31, with isSigned mapped to 1
     * or 0. Because equals compares the same four fields, equal actions always hash alike.
     */
    override fun hashCode(): Int {
      var result = pdfUrl.hashCode()
      result = 31 * result + contractId.hashCode()
      result = 31 * result + documentIndex
      result = 31 * result + (if (isSigned) 1 else 0)
      return result
    }

    override fun toString(): String = "PushPdfViewer(pdfUrl=$pdfUrl, contractId=$contractId, documentIndex=$documentIndex, isSigned=$isSigned)"
  }
}
