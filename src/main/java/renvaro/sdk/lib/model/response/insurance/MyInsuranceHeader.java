/*
 * Carries a header's title, status and description as three nullable strings with plain getters
 * and setters, no validation and no serialization annotations, so all three read null until set.
 */
package renvaro.sdk.lib.model.response.insurance;

import org.jetbrains.annotations.Nullable;

/**
 * The class is not final, unlike its sibling models, so it can be subclassed, but its final
 * accessors cannot be overridden.
 */
public class MyInsuranceHeader {
    public final @Nullable String getHeaderDesc() {
        return this.headerDesc;
    }

    public final @Nullable String getHeaderStatus() {
        return this.headerStatus;
    }

    public final @Nullable String getHeaderTitle() {
        return this.headerTitle;
    }

    public final void setHeaderDesc(@Nullable String headerDesc) {
        this.headerDesc = headerDesc;
    }

    public final void setHeaderStatus(@Nullable String headerStatus) {
        this.headerStatus = headerStatus;
    }

    public final void setHeaderTitle(@Nullable String headerTitle) {
        this.headerTitle = headerTitle;
    }

    @Nullable
    private String headerDesc;
    @Nullable
    private String headerStatus;
    @Nullable
    private String headerTitle;
}
