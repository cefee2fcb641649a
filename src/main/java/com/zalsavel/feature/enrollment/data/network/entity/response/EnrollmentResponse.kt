/*
 * Holds one enrollment as Gson reads it from the network and turns it into the domain Enrollment.
 * Every field is nullable with a private setter, so only Gson (which writes fields by reflection)
 * and the class itself fill them. convert() passes each field through getOrDie with a label naming
 * that field, and converts the nested office and operation entities before building the result.
 */
package com.zalsavel.feature.enrollment.data.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class EnrollmentResponse : Dto<Enrollment> {
    @SerializedName("date")
    var date: String? = null
        private set

    @SerializedName("dayOfWeek")
    var dayOfWeek: String? = null
        private set

    @SerializedName("enrollmentId")
    var enrollmentId: String? = null
        private set

    @SerializedName("isActive")
    var isActive: Boolean? = null
        private set

    @SerializedName("office")
    var office: EnrollmentOfficeNetworkEntity? = null
        private set

    @SerializedName("operation")
    var operation: EnrollmentNetworkEntity? = null
        private set

    @SerializedName("phone")
    var phone: String? = null
        private set

    @SerializedName("text")
    var text: String? = null
        private set

    @SerializedName("time")
    var time: String? = null
        private set

    /**
     * The JSON key enrollmentId feeds the domain id parameter, and the arguments are not in the
     * order the fields are declared.
     */
    override fun convert(): Enrollment =
        Enrollment(
            id = enrollmentId.getOrDie("Enrollment/enrollmentId"),
            phone = phone.getOrDie("Enrollment/phone"),
            text = text.getOrDie("Enrollment/text"),
            office = office.getOrDie("Enrollment/office").convert(),
            operation = operation.getOrDie("Enrollment/operation").convert(),
            date = date.getOrDie("Enrollment/date"),
            time = time.getOrDie("Enrollment/time"),
            dayOfWeek = dayOfWeek.getOrDie("Enrollment/dayOfWeek"),
            isActive = isActive.getOrDie("Enrollment/isActive")
        )

}
