package com.zalsavel.uicomponent.feature.premium
