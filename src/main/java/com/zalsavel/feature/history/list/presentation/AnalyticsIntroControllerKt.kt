package com.zalsavel.feature.history.list.presentation
