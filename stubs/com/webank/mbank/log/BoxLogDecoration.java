// Stand-in for the WeBank mbank SDK's BoxLogDecoration (private SDK class missing from src): draws a box around each log message.
package com.webank.mbank.log;

public class BoxLogDecoration implements LogDecoration {
    private static final String LINE = "────────────────────────────────────────";

    @Override
    public String process(int level, String tag, String msg) {
        StringBuilder sb = new StringBuilder();
        sb.append('┌').append(LINE).append('\n');
        if (msg != null) {
            for (String line : msg.split("\n", -1)) sb.append("│ ").append(line).append('\n');
        }
        sb.append('└').append(LINE);
        return sb.toString();
    }
}
