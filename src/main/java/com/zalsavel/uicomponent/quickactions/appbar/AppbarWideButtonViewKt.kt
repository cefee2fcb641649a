package com.zalsavel.uicomponent.quickactions.appbar
