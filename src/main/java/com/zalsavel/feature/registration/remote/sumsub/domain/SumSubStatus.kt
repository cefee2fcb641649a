/*
 * Models the verification state: Initial, or one of three Completed outcomes stored by
 * SumSubWrapper.
 */
package com.zalsavel.feature.registration.remote.sumsub.domain

sealed class SumSubStatus {

    object Initial : SumSubStatus()

    sealed class Completed : SumSubStatus() {

        object ByUser : Completed()

        object Abnormal : Completed()

        object Pending : Completed()
    }
}
