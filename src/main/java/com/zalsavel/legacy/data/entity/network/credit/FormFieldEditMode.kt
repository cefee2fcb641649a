/*
 * Edit modes a form field arrives with, read from their JSON names.
 */
package com.zalsavel.legacy.data.entity.network.credit

import com.google.gson.annotations.SerializedName

enum class FormFieldEditMode {
    @SerializedName("WRITE")
    WRITE,

    @SerializedName("EDIT")
    EDIT,

    @SerializedName("READ")
    READ;
}
