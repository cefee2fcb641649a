package com.zalsavel.library.schedulers.rx;

/**
 * Android resources wrappers
 * */
public final class R {

    private R(){}
}
