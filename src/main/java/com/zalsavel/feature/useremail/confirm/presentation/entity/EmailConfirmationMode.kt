/*
 * Lists the three email confirmation modes: NEW, EDIT and CONFIRM.
 */
package com.zalsavel.feature.useremail.confirm.presentation.entity

enum class EmailConfirmationMode {

    NEW, EDIT, CONFIRM

}
