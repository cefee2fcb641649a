package com.zalsavel.domain.entity.transfers.requisites

/**
 * Тип идентификатора
 */
enum class JkuIdentifierType(val id: String) {
    /**
     * Each type carries a distinct string id, "0" through "4", in declaration order.
     */
    PAYMENT_DOCUMENT_IDENTIFIER("0"),

    JKU_IDENTIFIER("1"),

    /**
     * Код абонента единый
     */
    COMMON_CUSTOMER_IDENTIFIER("2"),

    /**
     * № платежного документа
     */
    PAYMENT_DOCUMENT_NUMBER("3"),

    /**
     * Лицевой счет / номер счета
     */
    CUSTOMER_NUMBER("4")
}
