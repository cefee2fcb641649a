package com.zalsavel.uicomponent.indicator
