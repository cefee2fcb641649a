/*
 * Carries the four navigation arguments of the insurance renewal screen and converts them to and
 * from a Bundle under fixed string keys. toBundle writes every field, so a Bundle it produces
 * always passes fromBundle and rebuilds an equal instance.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew

import android.os.Bundle
import androidx.navigation.NavArgs

data class InsuranceRenewFragmentArgs(
  val insuranceContractNum: String,
  val accNum: String,
  val showBottomNavigation: Boolean = true,
  val withDocsChange: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    // The keys written here must match the keys read in fromBundle; renaming a key on one side
    // only breaks the round trip.
    val __result = Bundle()
    __result.putString("insurance_contract_num", this.insuranceContractNum)
    __result.putString("acc_num", this.accNum)
    __result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
    __result.putBoolean("with_docs_change", this.withDocsChange)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InsuranceRenewFragmentArgs {
      bundle.setClassLoader(InsuranceRenewFragmentArgs::class.java.classLoader)
      // Both string arguments are mandatory: a missing key, or a key mapped to null, ends in
      // IllegalArgumentException rather than in an empty default.
      val __insuranceContractNum : String?
      if (bundle.containsKey("insurance_contract_num")) {
        __insuranceContractNum = bundle.getString("insurance_contract_num")
        if (__insuranceContractNum == null) {
          throw IllegalArgumentException("Argument \"insurance_contract_num\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insurance_contract_num\" is missing and does not have an android:defaultValue")
      }
      val __accNum : String?
      if (bundle.containsKey("acc_num")) {
        __accNum = bundle.getString("acc_num")
        if (__accNum == null) {
          throw IllegalArgumentException("Argument \"acc_num\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"acc_num\" is missing and does not have an android:defaultValue")
      }
      val __showBottomNavigation : Boolean
      // show_bottom_navigation is the only optional key; when it is absent it falls back to true,
      // the same as the constructor default.
      if (bundle.containsKey("show_bottom_navigation")) {
        __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
      } else {
        __showBottomNavigation = true
      }
      val __withDocsChange : Boolean
      // with_docs_change has no default here even though it is a Boolean, so a bundle without it
      // is rejected instead of being read as false.
      if (bundle.containsKey("with_docs_change")) {
        __withDocsChange = bundle.getBoolean("with_docs_change")
      } else {
        throw IllegalArgumentException("Required argument \"with_docs_change\" is missing and does not have an android:defaultValue")
      }
      return InsuranceRenewFragmentArgs(__insuranceContractNum, __accNum, __showBottomNavigation,
          __withDocsChange)
    }
  }
}
