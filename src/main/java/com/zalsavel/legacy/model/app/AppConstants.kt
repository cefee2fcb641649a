package com.zalsavel.legacy.model.app

/**
 * Const vals are inlined at compile time, so changed values reach a caller only after that caller
 * is rebuilt.
 */
object AppConstants {

    // Основной номер горячей линии
    const val BANK_PHONE = "8 800 555–01–00"

    // Номер горячей линии для премиальных клиентов
    const val BANK_PHONE_PREMIUM = "8 800 555–01–77"

    // Адрес сайта банка
    const val BANK_LINK = "https://www.bank.example"

    // Электронная почта банка
    const val BANK_EMAIL = "mb-support@bank.example"

    // Developer studio link
    const val RMR_LINK = "http://www.studio.example/"

    // Developer link
    const val KODE_LINK = "https://developer.example"

    // Оферта перевода с карты на карту
    const val CARD_TO_CARD_OFFER_LINK = "https://www.bank.example/common/img/uploaded/PDF-files1/p2p.pdf"

    // Страница входа в интернет-банк
    const val ONLINE_BANK_LOGIN_PAGE_LINK = "https://ib.bank.example/login"
    // Показывать центы в настройках по-умолчанию
    const val DEFAULT_CENTS_SETTINGS = true

    // Оферта СМС-информирования
    const val SMS_INFO_OFFER_LINK = "https://online.bank.example/Content/doc/SMSInfo_Oferta.pdf"

    // Договор дистанционного банковского обслуживания
    const val OFFER_LINK = "https://www.bank.example/common/img/uploaded/PDF-files1/uslov_DBO_app.pdf"

    // Скидки
    const val DISCOUNTS_LINK = "https://www.bank.example/specials/discounts?utm_source=mb"

    // Кредиты
    const val CREDITS_LINK = "https://www.bank.example/credits/"

    // FAQ по ипотеке
    const val FAQ_PAGE_LINK = "https://www.bank.example/ipoteka/faq?from=mb_and"

    // Манифест
    const val MANIFESTO_LINK = "https://www.bank.example/manifesto"

    // Открыть накопительный тариф
    const val OPEN_NAKOPITELNIY_TARIFF_LINK = "https://www.bank.example/deposits?from=main_menu"

    /**
     * Unlike DISCOUNTS_LINK and FAQ_PAGE_LINK, these two links carry no query parameters.
     */
    const val PLUS_STATUS_LINK = "https://www.bank.example/plus"

    const val CC_PRIVILEGES_LINK = "https://www.bank.example/cc_privileges"

    // Вклады
    const val NEW_DEPOSIT_LINK = "https://www.bank.example/deposits"
}
