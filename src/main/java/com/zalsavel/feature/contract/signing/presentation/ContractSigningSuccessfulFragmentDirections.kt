/*
 * Describes the navigation to the PDF viewer. The companion's pushPdfViewer wraps the four
 * arguments in a private NavDirections. Navigation reads from it the action id push_pdf_viewer and
 * a Bundle of the values.
 */
package com.zalsavel.feature.contract.signing.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.contract.R

/**
 * The constructor is private, so callers use only the companion factory.
 */
class ContractSigningSuccessfulFragmentDirections private constructor() {
    private data class PushPdfViewerAction(
        private val pdfUrl: String,
        private val contractId: String,
        private val documentIndex: Int,
        private val isSigned: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.push_pdf_viewer

        /**
         * These key names must match what the receiving screen reads. documentIndex is stored as
         * an Int and isSigned as a Boolean.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("pdfUrl", this.pdfUrl)
            result.putString("contractId", this.contractId)
            result.putInt("documentIndex", this.documentIndex)
            result.putBoolean("isSigned", this.isSigned)
            return result
        }

        /**
         * Two actions are equal only when all four values match.
         */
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
         * The value starts from pdfUrl's hash. For each later field it is multiplied by 31 and
         * that field is added, with isSigned counting as 1 or 0.
         */
        override fun hashCode(): Int {
            var result = pdfUrl.hashCode()
            result = 31 * result + contractId.hashCode()
            result = 31 * result + documentIndex
            result = 31 * result + if (isSigned) 1 else 0
            return result
        }

        override fun toString(): String {
            return "PushPdfViewer(pdfUrl=$pdfUrl, contractId=$contractId, " +
                    "documentIndex=$documentIndex, isSigned=$isSigned)"
        }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so the private action class stays hidden
         * from callers.
         */
        fun pushPdfViewer(
            pdfUrl: String,
            contractId: String,
            documentIndex: Int,
            isSigned: Boolean
        ): NavDirections = PushPdfViewerAction(pdfUrl,
                contractId, documentIndex, isSigned)
    }
}
