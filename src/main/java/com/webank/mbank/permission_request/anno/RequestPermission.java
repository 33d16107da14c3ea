/*
 * Method annotation declaring the permissions a method needs, kept in the class file only; value
 * is the one required member, and requestCode defaults to 0xeeba when not set.
 */
package com.webank.mbank.permission_request.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求权限申请注解
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface RequestPermission {

    /**
     * 需要申请权限集合
     */
    String[] value();

    /**
     * 权限申请请求码
     */
    int requestCode() default 0xeeba;

    /**
     * 用户拒绝后弹窗提示
     */
    String denyTip() default "";

    /**
     * 需要申请的权限对应用户弹窗提示标签
     */
    String label() default "";

    String toSettingTip() default "";

    String tip() default "";

    boolean required() default true;
}
