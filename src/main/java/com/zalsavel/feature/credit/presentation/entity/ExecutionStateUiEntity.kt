/*
 * Names three execution states, done, future and overdue, for use in UI.
 */
package com.zalsavel.feature.credit.presentation.entity

enum class ExecutionStateUiEntity {
    DONE, FUTURE, OVERDUE
}
