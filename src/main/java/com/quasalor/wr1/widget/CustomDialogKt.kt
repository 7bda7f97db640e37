package com.quasalor.wr1.widget
