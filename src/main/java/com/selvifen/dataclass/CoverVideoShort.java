package com.selvifen.dataclass;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Status, code and message stay null (CommonObject defaults). The list is stored as given, not
 * copied, and may be null.
 */
public final class CoverVideoShort  extends CommonObject {

    @Nullable
    private final ArrayList<ShortData> data;

    public CoverVideoShort(@Nullable ArrayList<ShortData> shortData) {
        super(null, null, null);
        this.data = shortData;
    }

    @Nullable
    public final ArrayList<ShortData> getData() {
        return data;
    }
}
