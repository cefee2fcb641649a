package com.zalsavel.legacy.app.analytics.thanks
