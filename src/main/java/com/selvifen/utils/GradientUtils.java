package com.selvifen.utils;

public final class GradientUtils {
}
