/*
 * Field kinds a form tab can contain, each constant read from the JSON string in its
 * SerializedName.
 */
package com.zalsavel.legacy.data.entity.network.credit

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's enum handling, a type string that matches none of these constants gives null.
 * TabFieldEntity.convert then hands that null to getOrDie as its required type.
 */
enum class FormFieldType {
    @SerializedName("STRING")
    STRING,

    @SerializedName("DATE")
    DATE,

    @SerializedName("COMPANY_DATE")
    COMPANY_DATE,

    @SerializedName("PHONE")
    PHONE,

    @SerializedName("COUNTER")
    COUNTER,

    @SerializedName("COMPANY_NAME")
    COMPANY_NAME,

    @SerializedName("COMPANY_INN")
    COMPANY_INN,

    @SerializedName("COMPANY_ADDRESS")
    COMPANY_ADDRESS,

    @SerializedName("REGION")
    REGION,

    @SerializedName("CHECKBOX")
    CHECKBOX,

    @SerializedName("SWITCHER")
    SWITCHER,

    @SerializedName("MONEY")
    MONEY,

    @SerializedName("TEXT")
    TEXT,

    @SerializedName("SEPARATOR")
    SEPARATOR,

    @SerializedName("DICTIONARY")
    DICTIONARY,

    @SerializedName("HINT")
    HINT,

    @SerializedName("HEADER")
    HEADER,

    @SerializedName("ADDRESS")
    ADDRESS;
}
