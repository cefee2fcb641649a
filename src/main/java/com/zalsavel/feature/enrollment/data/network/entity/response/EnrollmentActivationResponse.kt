/*
 * Gson-filled reply to an activation call, turned into the domain EnrollmentActivation by convert.
 * Both properties start null and have private setters, so only deserialization fills them, and an
 * absent JSON key leaves null for getOrDie to see.
 */
package com.zalsavel.feature.enrollment.data.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentActivation
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class EnrollmentActivationResponse : Dto<EnrollmentActivation> {
    @SerializedName("enrollmentId")
    var enrollmentId: String? = null
        private set

    @SerializedName("isNew")
    var isNew: Boolean? = null
        private set

    /**
     * Arguments are positional: enrollmentId first, then isNew, matching the EnrollmentActivation
     * constructor.
     */
    override fun convert(): EnrollmentActivation {
        return EnrollmentActivation(
            enrollmentId.getOrDie("EnrollmentActivation/enrollmentId"),
            isNew.getOrDie("EnrollmentActivation/isNew")
        )
    }
}
