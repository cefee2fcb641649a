/*
 * Defines navigation actions for adding and editing a subscription. Each one packs a document type
 * code, a subscription id and an edit mode into a Bundle under fixed keys. The outer constructor
 * is private and both action classes are private, so callers can only build them through the
 * companion's two factory functions. The two classes build identical bundles and differ only in
 * their action id.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.managesubscriptions.presentation.EditMode
import java.io.Serializable

public class SubscriptionsFragmentDirections private constructor() {
  private data class AddSubscription(
    private val documentTypeCode: String,
    private val subscriptionId: Long,
    private val mode: EditMode
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.add_subscription

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("documentTypeCode", this.documentTypeCode)
        result.putLong("subscriptionId", this.subscriptionId)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. An enum falls into the Serializable branch because every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(EditMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          // Thrown only from getArguments, meaning a bad EditMode type fails when navigation runs,
          // not when the action is created.
          throw UnsupportedOperationException(EditMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class EditSubscription(
    private val documentTypeCode: String,
    private val subscriptionId: Long,
    private val mode: EditMode
  ) : NavDirections {
    /**
     * Carries the same three arguments under the same keys as AddSubscription, so the destination
     * reads them identically.
     */
    public override fun getActionId(): Int = R.id.edit_subscription

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("documentTypeCode", this.documentTypeCode)
        result.putLong("subscriptionId", this.subscriptionId)
        if (Parcelable::class.java.isAssignableFrom(EditMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          throw UnsupportedOperationException(EditMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return NavDirections, so callers never see the concrete action types.
   */
  public companion object {
    public fun addSubscription(
      documentTypeCode: String,
      subscriptionId: Long,
      mode: EditMode
    ): NavDirections = AddSubscription(documentTypeCode, subscriptionId, mode)

    public fun editSubscription(
      documentTypeCode: String,
      subscriptionId: Long,
      mode: EditMode
    ): NavDirections = EditSubscription(documentTypeCode, subscriptionId, mode)
  }
}
