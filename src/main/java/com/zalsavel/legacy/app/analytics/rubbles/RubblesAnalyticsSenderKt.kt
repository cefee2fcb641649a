package com.zalsavel.legacy.app.analytics.rubbles
