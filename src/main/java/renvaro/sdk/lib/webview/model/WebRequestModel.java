/*
 * Command name plus an optional Jackson JSON payload; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package renvaro.sdk.lib.webview.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.databind.JsonNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class WebRequestModel {

    @NotNull
    private final String command;
    @Nullable
    private JsonNode data;

    public WebRequestModel() {
        // Gives command an empty-string value, so it is non-null as its annotation requires.
        this.command = "";
    }

    @NotNull
    public final String getCommand() {
        return command;
    }

    @Nullable
    public final JsonNode getData() {
        return data;
    }
}
