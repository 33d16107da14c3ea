// Stand-in for SectionedRecyclerViewAdapter's SectionParameters (not served): a section's item and header layouts.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {
    final Integer itemResourceId;
    final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() { return new Builder(); }

    /**
     * Unlike the library's builder, this one takes no footer or loading, failed or empty state
     * layouts.
     */
    public static final class Builder {
        private Integer itemResourceId;
        private Integer headerResourceId;

        private Builder() { }

        public Builder itemResourceId(int resourceId) { itemResourceId = resourceId; return this; }

        public Builder headerResourceId(int resourceId) { headerResourceId = resourceId; return this; }

        public SectionParameters build() { return new SectionParameters(this); }
    }
}
