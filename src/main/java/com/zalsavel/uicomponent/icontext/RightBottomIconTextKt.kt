package com.zalsavel.uicomponent.icontext
