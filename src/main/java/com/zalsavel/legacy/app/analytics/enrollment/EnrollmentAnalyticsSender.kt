/*
 * Declares analytics hooks for office enrollment: four button clicks and two outcome events
 * carrying office and operation names.
 */
package com.zalsavel.legacy.app.analytics.enrollment

interface EnrollmentAnalyticsSender {

    fun onClickToIntroContinue()

    fun onClickToEnrollStart()

    fun onClickToEnrollEnd()

    fun onClickToEnrollCancel()

    fun enrollmentSuccess(officeName: String, operationName: String)

    fun enrollmentDeclined(officeName: String, operationName: String)
}
