/*
 * Holds three distinct int request codes, so each result can be matched back to the request that
 * issued it. INSTANCE is the only instance.
 */
package com.selvifen.common.constants;

import org.jetbrains.annotations.NotNull;

public final class TemplateConstants {
    public static final int REQUEST_CAMERA_PERMISSION_CODE = 3333;
    public static final int REQUEST_AUDIO_PERMISSION_CODE = 4444;
    public static final int REQ_ID_SCRIPT_SCANNER = 2222;
    @NotNull
    public static final TemplateConstants INSTANCE = new TemplateConstants();

    private TemplateConstants() {
    }
}
