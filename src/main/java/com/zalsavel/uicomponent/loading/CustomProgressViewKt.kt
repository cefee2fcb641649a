package com.zalsavel.uicomponent.loading
