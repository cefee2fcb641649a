package com.zalsavel.domain.entity.deeplink

/**
 * Заменяет точки хоста на разделитель схемы, например qr.nspk.ru -> qr_nspk_ru.
 */
internal fun String.asDeeplinkScheme() =
    replace(".", DEEPLINK_HOST_AS_SCHEME_DELIMITER)
