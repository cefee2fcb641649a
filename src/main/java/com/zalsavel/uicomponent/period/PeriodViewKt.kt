package com.zalsavel.uicomponent.period
