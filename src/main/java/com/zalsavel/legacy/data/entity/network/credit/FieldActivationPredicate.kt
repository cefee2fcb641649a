/*
 * JSON predicate names for activation rules, matched by their SerializedName strings.
 */
package com.zalsavel.legacy.data.entity.network.credit

import com.google.gson.annotations.SerializedName

enum class FieldActivationPredicate {
    @SerializedName("EQUAL")
    EQUAL,

    @SerializedName("NOT_EQUAL")
    NOT_EQUAL;
}
