package com.zalsavel.feature.data.storage.bottomnavigation

/**
 * Хранилище флага, указывающего на просмотр пользователем нижней навигации.
 */
internal interface BottomNavigationStateStorage {

    /**
     * Пользователь просмотрел нижнюю навигацию.
     */
    var viewed: Boolean
}
