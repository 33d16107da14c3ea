package com.selvifen.dataclass;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Every instance passes the same fixed arguments to CommonObject. The list is stored as given, not
 * copied, and may be null.
 */
public final class CoverVideoShort  extends CommonObject {

    @Nullable
    private final ArrayList<ShortData> data;

    public CoverVideoShort(@Nullable ArrayList<ShortData> shortData) {
        super(null, null, null, 7, null);
        this.data = shortData;
    }

    @Nullable
    public final ArrayList<ShortData> getData() {
        return data;
    }
}
