package com.zalsavel.uicomponent.feature.accumulation
