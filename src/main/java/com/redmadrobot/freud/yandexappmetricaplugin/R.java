package com.redmadrobot.freud.yandexappmetricaplugin;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 2131951860;

        private string() {}
    }
}
