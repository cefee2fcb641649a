/*
 * Lists the source-to-destination product pairings, such as AccountToCard or MetalToAccount, that
 * a context action can take.
 */
package com.zalsavel.feature.products.presentation

enum class ProductContextActionType {
    AccountToCard,
    AccountToAccount,
    AccountToMetal,
    AccountToInvest,
    CardToAccount,
    CardToCard,
    CardToMetal,
    CardToInvest,
    MetalToCard,
    MetalToAccount
}
