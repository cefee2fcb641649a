package com.zalsavel.extension.coroutines;

public final class R {
    private R() {
    }
}
