package com.zalsavel.feature.myfamily.presentation.views
