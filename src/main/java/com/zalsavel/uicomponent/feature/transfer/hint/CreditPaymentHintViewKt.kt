package com.zalsavel.uicomponent.feature.transfer.hint
