/*
 * Holds an accumulation goal that Gson fills from the keys code, till, amount and monthlyPayment,
 * and turns it into the app's AccumulationGoal model through convert.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.account

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.accumulation.AccumulationGoal
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

data class AccumulationGoalNetworkEntity(
    @SerializedName("code")
    val code: String?,
    @SerializedName("till")
    val till: DateTime?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("monthlyPayment")
    val monthlyPayment: Double?
) : Dto<AccumulationGoal> {
    /**
     * code, amount and monthlyPayment each go through getOrDie with a label naming their goal/
     * path, while till is passed on as is, so the goal may keep a null date.
     */
    override fun convert(): AccumulationGoal {
        return AccumulationGoal(
            getOrDie(code, "goal/code"),
            till,
            getOrDie(amount, "goal/amount"),
            getOrDie(monthlyPayment, "goal/monthlyPayment")
        )
    }
}
