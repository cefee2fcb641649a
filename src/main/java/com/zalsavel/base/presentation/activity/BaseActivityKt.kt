package com.zalsavel.base.presentation.activity
