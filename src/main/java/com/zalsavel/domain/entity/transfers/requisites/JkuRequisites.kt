/*
 * Holds JKU requisites as a key-to-value map plus a payment period, and turns them into a payment
 * purpose string and back. fromFields builds the map from optional values, toPurpose writes it
 * out, and fromPurpose parses it back through parseRequisites, parseField and toFieldPair.
 */
package com.zalsavel.domain.entity.transfers.requisites

data class JkuRequisites(
    val requisites: Map<String, String>,
    val period: String
) {
    val commonCustomerNumber: String?
        get() = requisites["ЕЛС"]

    val customerNumber: String?
        get() = requisites["ЛСИ"]

    val jkuIdentifier: String?
        get() = requisites["ЖКУ"]

    val paymentDocumentIdentifier: String?
        get() = requisites["ИПД"]

    val paymentDocumentNumber: String?
        get() = requisites["ПДИ"]

    val purpose: String
        get() = "Оплата ЖКУ"

    fun toPurpose(jkuMeters: String?): String {
        // Each entry is written as key then value with no separator, entries are joined by ';',
        // then ';period///' and the meters or default text follow; e.g. ИПД=12, ЕЛС=34, period
        // 0124 and no meters give ИПД12;ЕЛС34;0124///Оплата ЖКУ.
        return requisites
            .map { "${it.key}${it.value}" }
            .joinToString(";")
            .plus(";$period///${jkuMeters ?: "Оплата ЖКУ"}")
    }

    companion object {
        /**
         * Создает объект из полей
         */
        fun fromFields(
            paymentDocumentIdentifier: String?,
            jkuIdentifier: String?,
            commonCustomerNumber: String?,
            paymentDocumentNumber: String?,
            customerNumber: String?,
            paymentPeriod: String
        ): JkuRequisites =
            mapOf(
                "ИПД" to paymentDocumentIdentifier,
                "ЖКУ" to jkuIdentifier,
                "ЕЛС" to commonCustomerNumber,
                "ПДИ" to paymentDocumentNumber,
                "ЛСИ" to customerNumber
            ).filter {
                // Null and blank values are dropped, so the !! below cannot fail, and the keys
                // keep their mapOf order.
                it.value?.isNotBlank() == true
            }.mapValues {
                it.value!!
            }.let {
                JkuRequisites(it, paymentPeriod)
            }

        /**
         * Создает объект из назначения платежа
         */
        fun fromPurpose(purpose: String): JkuRequisites? =
            if (purpose.contains("Оплата ЖКУ")) {
                purpose.parseRequisites()
            } else {
                null
            }
    }
}

/**
 * Парсит реквизиты
 */
private fun String.parseRequisites(): JkuRequisites {
    // Text after the first '///' is discarded and the last ';' segment is the period; without any
    // ';' the whole text becomes the period.
    val fields = this.split("///").first().split(";")
    val period = fields.last()
    // Segments that do not start with a known key are dropped; a repeated key keeps its last
    // value.
    val purpose = fields.dropLast(1).mapNotNull { it.parseField() }.toMap()
    return JkuRequisites(purpose, period)
}

private fun String.parseField(): Pair<String, String>? =
    when {
        startsWith("ИПД") ->
            this.toFieldPair("ИПД")
        startsWith("ЖКУ") ->
            this.toFieldPair("ЖКУ")
        startsWith("ЕЛС") ->
            this.toFieldPair("ЕЛС")
        startsWith("ПДИ") ->
            this.toFieldPair("ПДИ")
        startsWith("ЛСИ") ->
            this.toFieldPair("ЛСИ")
        else -> null
    }

/**
 * Получает пару ключ, значение
 */
private fun String.toFieldPair(key: String): Pair<String, String> =
    key to this.drop(key.length)
