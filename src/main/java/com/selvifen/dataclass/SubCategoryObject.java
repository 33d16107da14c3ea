package com.selvifen.dataclass;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Every instance passes the same fixed arguments to CommonObject. The list is stored as given and
 * may be null.
 */
public final class SubCategoryObject extends CommonObject {

    @Nullable
    private final ArrayList<SubCategoryData> data;

    public SubCategoryObject(@Nullable ArrayList<SubCategoryData> data) {
        super(null, null, null, 7, null);
        this.data = data;
    }

    @Nullable
    public final ArrayList<SubCategoryData> getData() {
        return data;
    }
}
