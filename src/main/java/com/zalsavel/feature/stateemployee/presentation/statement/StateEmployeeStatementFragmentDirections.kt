/*
 * Builds the navigation directions for two actions out of the statement screen: exporting a
 * reference file and sending a statement by email. Callers get a NavDirections from the companion
 * factories, which wrap private data classes. Navigation then reads the action id and calls
 * getArguments, which packs the held fields into a Bundle under fixed string keys. Each object
 * argument is stored according to a runtime check on its declared class, with Parcelable tried
 * before Serializable, and building the Bundle throws if neither applies.
 */
package com.zalsavel.feature.stateemployee.presentation.statement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.stateemployee.R
import com.zalsavel.feature.stateemployee.presentation.entity.SendToEmailArgs
import com.zalsavel.feature.stateemployee.presentation.entity.StateEmployeeExportData
import com.zalsavel.feature.stateemployee.presentation.entity.StateEmployeeStatementLetterUiEntity
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and only holds the companion
 * factories.
 */
class StateEmployeeStatementFragmentDirections private constructor() {
  private data class StateEmployeeReferenceExport(
    public val filePath: String,
    public val letter: StateEmployeeStatementLetterUiEntity,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.state_employee_reference_export

    override public fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("filePath", this.filePath)
        // The check runs on the declared class, not on the instance, so the same branch is taken
        // on every call. A type that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StateEmployeeStatementLetterUiEntity::class.java))
            {
          result.putParcelable("letter", this.letter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StateEmployeeStatementLetterUiEntity::class.java))
            {
          result.putSerializable("letter", this.letter as Serializable)
        } else {
          // This failure appears only when the arguments are requested, not when the directions
          // object is created.
          throw UnsupportedOperationException(StateEmployeeStatementLetterUiEntity::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class StatementSendToEmail(
    public val exportData: StateEmployeeExportData,
    public val sendToEmailArgs: SendToEmailArgs,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.statement_send_to_email

    override public fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StateEmployeeExportData::class.java)) {
          result.putParcelable("exportData", this.exportData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StateEmployeeExportData::class.java)) {
          result.putSerializable("exportData", this.exportData as Serializable)
        } else {
          throw UnsupportedOperationException(StateEmployeeExportData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each argument is checked on its own. If the exportData check above throws,
        // sendToEmailArgs is never written.
        if (Parcelable::class.java.isAssignableFrom(SendToEmailArgs::class.java)) {
          result.putParcelable("sendToEmailArgs", this.sendToEmailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendToEmailArgs::class.java)) {
          result.putSerializable("sendToEmailArgs", this.sendToEmailArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SendToEmailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returning the NavDirections interface keeps the data classes private. Because they are data
     * classes, two directions built from equal arguments compare equal.
     */
    public fun stateEmployeeReferenceExport(filePath: String,
        letter: StateEmployeeStatementLetterUiEntity): NavDirections =
        StateEmployeeReferenceExport(filePath, letter)

    public fun statementSendToEmail(exportData: StateEmployeeExportData, sendToEmailArgs:
        SendToEmailArgs): NavDirections = StatementSendToEmail(exportData, sendToEmailArgs)
  }
}
