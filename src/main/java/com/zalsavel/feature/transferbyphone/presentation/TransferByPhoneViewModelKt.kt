package com.zalsavel.feature.transferbyphone.presentation
