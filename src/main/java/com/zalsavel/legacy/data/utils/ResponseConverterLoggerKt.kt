package com.zalsavel.legacy.data.utils
