package com.ixranix.bimatri.presentation.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the screens that run before the main shell (the splash): a plain AppCompatActivity. */
open class ParentActivity : AppCompatActivity()
