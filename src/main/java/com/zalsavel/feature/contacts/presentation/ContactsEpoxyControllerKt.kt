package com.zalsavel.feature.contacts.presentation
