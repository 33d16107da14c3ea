package com.selvifen.uitemplates.callbacks;

import com.selvifen.dataclass.EventObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface to get event callbacks from templates.
 */
public interface TemplateEvent {
    /**
     * Called by a template to report an event for the item at position; Extra may be null.
     */
    void logEvent(@NotNull EventObject eventObject, int position,
                  @Nullable Object Extra);
}
