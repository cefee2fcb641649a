package com.zalsavel.legacy.util.text
