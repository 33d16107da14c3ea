package com.webank.mbank.permission_request.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 被拒绝tips提示或被禁止时回调
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface PermissionDenyed {

    /**
     * 权限申请请求码
     * 如果配置 RequestPermission 已声明，此处可设置对应的请求码或不设置
     */
    int requestCode() default 0;

    /**
     * 权限不足时弹窗提示内容
     * 如果配置 RequestPermission 已声明，此处可设置对应的标签或不设置
     */
    String label() default "";

    /**
     * 权限申请权限集，此项已废弃
     */
    @Deprecated
    String[] value() default {};
}
