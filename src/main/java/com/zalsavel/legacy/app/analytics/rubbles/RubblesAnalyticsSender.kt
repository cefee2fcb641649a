package com.zalsavel.legacy.app.analytics.rubbles

/**
 * Banner and story events. storyName may be null. lastStoryName may be "-1" or "-2", which stand
 * for the story overview screens rather than a story.
 */
interface RubblesAnalyticsSender {
    /**
     * Страница с рублизом выведена на экран
     *
     * @param bannerId Id баннера
     * @param bannerName Название баннера
     */
    fun bannerViewed(bannerId: String, bannerName: String)

    /**
     * Нажатие на рубль
     *
     * @param bannerId Id баннера
     * @param bannerName Название баннера
     */
    fun bannerClicked(bannerId: String, bannerName: String)

    /**
     * Сторис показан на экране
     *
     * @param storyId Id сториса
     * @param storyName Название сториса
     */
    fun storyScreenViewed(storyId: String, storyName: String?)

    /**
     * Сторис закрыт
     *
     * @param lastStoryName Название последнего просмотренного сториса
     * @param storiesNames Названия всех сторис находящихся в группе
     * @param storiesIds Ids всех сторис находящихся в текущей группе
     */
    fun storyScreenClosed(lastStoryName: String, storiesNames: List<String>, storiesIds: List<String>)

    /**
     * Нажатие кнопки
     *
     * @param deeplink Куда ведет кнопка
     */
    fun storyButtonClicked(deeplink: String)
}
