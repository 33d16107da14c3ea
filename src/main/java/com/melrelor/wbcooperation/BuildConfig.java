package com.melrelor.wbcooperation;

public final class BuildConfig {}
