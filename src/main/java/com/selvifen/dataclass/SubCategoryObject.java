package com.selvifen.dataclass;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Every instance leaves status, code and message of CommonObject null. The list is stored as given and
 * may be null.
 */
public final class SubCategoryObject extends CommonObject {

    @Nullable
    private final ArrayList<SubCategoryData> data;

    public SubCategoryObject(@Nullable ArrayList<SubCategoryData> data) {
        super(null, null, null);
        this.data = data;
    }

    @Nullable
    public final ArrayList<SubCategoryData> getData() {
        return data;
    }
}
