/*
 * Method annotation kept in the class file but not visible through runtime reflection, carrying a
 * request code, a prompt label and a deprecated permission list, all optional.
 */
package com.webank.mbank.permission_request.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface PermissionToSetting {

    /**
     * 权限申请请求码
     * 如果配置 RequestPermission 已声明，此处可设置对应的请求码或不设置
     */
    int requestCode() default 0;

    /**
     * 需要申请的权限对应用户弹窗提示标签
     * 如果配置 RequestPermission 已声明，此处可设置对应的标签或不设置
     */
    String label() default "";

    /**
     * 权限申请权限集，此项已废弃
     */
    @Deprecated
    String[] value() default {};

}
