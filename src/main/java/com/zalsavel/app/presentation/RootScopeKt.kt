package com.zalsavel.app.presentation
