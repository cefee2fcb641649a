/*
 * Builds the navigation action to statement_error, which carries exportData. The private
 * constructor leaves statementError as the only entry point. Its bundle uses the same key and the
 * same Parcelable-then-Serializable choice as StatementExportFragmentArgs, so that type's
 * fromBundle can read it.
 */
package com.zalsavel.feature.statement.presentation.export

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.statement.R
import com.zalsavel.feature.statement.domain.StatementExportData
import java.io.Serializable

class StatementExportFragmentDirections private constructor() {
    /**
     * Private, so callers hold it only as NavDirections, and equality compares exportData.
     */
    private data class StatementError(
        val exportData: StatementExportData
    ) : NavDirections {
        /**
         * Navigation resolves this action ID against the graph's actions.
         */
        override fun getActionId(): Int = R.id.statement_error

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(StatementExportData::class.java)) {
                result.putParcelable("exportData", this.exportData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StatementExportData::class.java)) {
                result.putSerializable("exportData", this.exportData as Serializable)
            } else {
                throw UnsupportedOperationException(StatementExportData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun statementError(exportData: StatementExportData): NavDirections =
                StatementError(exportData)
    }
}
