package com.zalsavel.design.kit.demo.legacy
