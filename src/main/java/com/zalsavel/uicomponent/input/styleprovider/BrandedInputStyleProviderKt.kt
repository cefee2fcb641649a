package com.zalsavel.uicomponent.input.styleprovider
