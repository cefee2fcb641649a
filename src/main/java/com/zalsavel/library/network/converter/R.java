package com.zalsavel.library.network.converter;

/**
 * Android resources wrappers
 * */
public final class R {

    private R(){}
}
