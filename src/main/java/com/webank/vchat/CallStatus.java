/*
 * Builds one shared, process-wide text log of call events, numbered in call order, so a call's
 * steps can be reported as a single string. Every overload funnels into status(String, Map), which
 * appends a line to the static builder. end prefixes the whole log with a success or failure
 * label. The builder and counter are static and unsynchronized, and no method here clears them.
 */
package com.webank.vchat;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class CallStatus {

    private static StringBuilder builder = new StringBuilder();
    private static int statusCount;

    public static void status(String status, Object... params) {
        // A paramCount of -1 makes every argument a bare key; for example status("endCall",
        // "userHangUp") appends "n.endCall(userHangUp)".
        status(-1, status, params);
    }

    /**
     * The first paramCount arguments become keys with no value, and the rest are read as key/value
     * pairs. For example status(1, "x", "a", "b", "c") gives {a:null, b:"c"}. Null keys are
     * skipped, and a trailing key with no partner gets a null value.
     */
    public static void status(int paramCount, String status, Object... params) {
        HashMap<String, String> statusParam = new HashMap<>(params.length / 2);
        // 前 paramCount 个参数只作为 key，其余参数按 key/value 成对出现
        if (paramCount < 0) {
            paramCount = params.length;
        }
        if (paramCount > 0) {
            int count = Math.min(paramCount, params.length);
            for (int start = 0; start < count; start++) {
                Object param = params[start];
                if (param != null) {
                    statusParam.put(param.toString(), null);
                }
            }
        }
        if (paramCount < params.length) {
            int start = paramCount;
            while (start < params.length) {
                Object key = params[start];
                if (key != null) {
                    Object value = start + 1 < params.length ? params[start + 1] : null;
                    statusParam.put(key.toString(), value == null ? null : value.toString());
                }
                start += 2;
            }
        }
        // Entries are printed in HashMap iteration order, not argument order.
        status(status, statusParam);
    }

    public static void status(String status, Map<String, String> param) {
        if (TextUtils.isEmpty(status)) {
            return;
        }
        // An empty status is dropped without taking a number, so numbering stays gap-free from 0.
        builder.append("\n").append(statusCount).append('.').append(status);
        statusCount++;
        if (param == null || param.size() == 0) {
            return;
        }
        final int size = param.size();
        builder.append("(");
        int count = 0;
        for (Map.Entry<String, String> entry : param.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            builder.append(key);
            String value = entry.getValue();
            // Keys without a value print bare, with no colon.
            if (!TextUtils.isEmpty(value)) {
                builder.append(":").append(value);
            }
            count++;
            if (count < size) {
                builder.append(", ");
            }
        }
        builder.append(")");
    }

    public static void status(String status) {
        // This resolves to the varargs overload with a boxed 0 as the only key, so the entry is
        // written as "n.status(0)".
        status(status, 0);
    }

    public static void end(boolean success) {
        // The label is inserted at the front of the whole log. Calling end twice adds two labels.
        builder.insert(0, success ? "通话正常：" : "通话异常：");
    }
}
