package com.zalsavel.feature.appupdate.soft.presentation
