package com.ixranix.bimatri;

import androidx.databinding.BindingBuildInfo;

/**
 * Marks this module for data binding code generation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
