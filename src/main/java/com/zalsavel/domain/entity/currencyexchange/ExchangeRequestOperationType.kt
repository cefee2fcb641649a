package com.zalsavel.domain.entity.currencyexchange

/**
 * The four constants cover every pairing of sell or buy with the weak or strong currency.
 */
enum class ExchangeRequestOperationType {
    SELL_WEAK,//продажа слабой валюты
    SELL_STRONG,//продажа сильной валюты
    BUY_WEAK,//покупка слабой валюты
    BUY_STRONG//покупка сильной валюты
}
