/*
 * Builds the navigation request that leads from the statement screen to the statement_export
 * destination, pairing that action id with a Bundle that carries the export data. Callers get
 * instances only through statementExport, because the action class is private and the outer
 * class's constructor is private. Equality and hashing depend only on exportData, so two requests
 * with equal data compare as equal.
 */
package com.zalsavel.feature.statement.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.statement.R
import com.zalsavel.feature.statement.domain.StatementExportData
import java.io.Serializable

private class StatementExportAction(
    val exportData: StatementExportData
) : NavDirections {
    override fun getActionId(): Int = R.id.statement_export

    override fun getArguments(): Bundle {
            // A new Bundle is built on every call, so it reflects exportData at the moment the
            // arguments are requested.
            val __result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(StatementExportData::class.java)) {
                // The value goes under the key "exportData"; whatever reads these arguments must
                // use the same key.
                __result.putParcelable("exportData", this.exportData)
            } else if (Serializable::class.java.isAssignableFrom(StatementExportData::class.java)) {
                __result.putSerializable("exportData", this.exportData as Serializable)
            } else {
                throw UnsupportedOperationException(StatementExportData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatementExportAction) return false
        // Only exportData is compared, since the action id is the same constant for every
        // instance.
        if (this.exportData != other.exportData) return false
        return true
    }

    override fun hashCode(): Int {
        return exportData.hashCode()
    }

    override fun toString(): String {
        return "StatementExport(exportData=$exportData)"
    }
}

class StatementFragmentDirections private constructor() {
    companion object {
        /**
         * The return type is NavDirections, so callers never see the private action class.
         */
        fun statementExport(exportData: StatementExportData): NavDirections = StatementExportAction(exportData)
    }
}
