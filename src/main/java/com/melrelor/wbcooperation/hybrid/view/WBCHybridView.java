/*
 * Turns JSON into a tree of hybrid view objects by reflection. viewWithData picks the view class
 * from the single outer key through a type-name map. viewWith then fills each public field of that
 * class and of WBCHybridView from the matching JSON key. Fields whose type is a hybrid view are
 * built recursively, so nested views are never left null. Example:
 * {"button":{"label":{"text":"OK"}}} gives a button whose label text is "OK" while its colour
 * stays "#000000", and whose image holds only defaults.
 */
package com.melrelor.wbcooperation.hybrid.view;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WBCHybridView {

    /**
     * Maps the outer JSON key to the class that viewWithData instantiates; a key not listed here
     * makes viewWithData return null.
     */
    public final static HashMap<String, Class> WBCHybridViewMappingDictionary = new HashMap<String, Class>() {
        {
            put("view", WBCHybridView.class);
            put("label", WBCHybridLabelView.class);
            put("image", WBCHybridImageView.class);
            put("button", WBCHybridButtonView.class);
            put("navibar", WBCHybridNaviBarView.class);
            put("camera", WBCHybridCameraSurfaceView.class);
        }
    };

    public static WBCHybridView viewWithData(JSONObject data) throws IllegalAccessException, InstantiationException, JSONException {
        // Only the first key that keys() returns is read, so the outer object is expected to hold
        // exactly one entry.
        String viewType = data.keys().next();
        if (WBCHybridViewMappingDictionary.containsKey(viewType)) {
            Class clazz = WBCHybridViewMappingDictionary.get(viewType);
            return viewWith(clazz, data.getJSONObject(viewType));
        }
        return null;
    }

    public static WBCHybridView viewWith(Class clazz, JSONObject data)
            throws IllegalAccessException, InstantiationException, JSONException {
        if (clazz != null &&
                !WBCHybridView.class.isAssignableFrom(clazz)) {
            return null;
        }

        // newInstance needs the public no-argument constructor, which each view class has.
        WBCHybridView view = (WBCHybridView) clazz.newInstance();

        // Only the class's own fields and WBCHybridView's are visited; getDeclaredFields skips
        // inherited ones, so any class in between would be skipped.
        Field[] declaredFields = clazz.getDeclaredFields();
        Field[] viewFields = WBCHybridView.class.getDeclaredFields();
        int fieldsSize = declaredFields.length + viewFields.length;

        for (int index = 0; index < fieldsSize; ++index) {

            Field field;
            if (index < declaredFields.length) {
                field = declaredFields[index];
            } else {
                field = viewFields[index - declaredFields.length];
            }

            String fieldName = field.getName();
            Class fieldClazz = field.getType();

            if (WBCHybridView.class.isAssignableFrom(fieldClazz)) {
                // A nested view is built even when its key is missing, from null data, so it ends
                // up with its default values.
                field.set(view, viewWith(fieldClazz, data != null && data.has(fieldName) ? data.getJSONObject(fieldName) : null));
            } else if (data != null && data.has(fieldName)) {
                Object value = data.get(fieldName);
                // empty strings are treated as absent
                if (fieldClazz == String.class && value.toString().length() == 0) {
                    value = JSONObject.NULL;
                }
                if (value != JSONObject.NULL) {
                    // Values are assigned as the JSON returns them, so the JSON type must match
                    // the field type, for example fontSize must be a JSON string rather than a
                    // number.
                    field.set(view, value);
                }
            }
        }

        return view;
    }

    public WBCHybridView() {

    }

    /**
     * Stays false unless the JSON gives a boolean for "display".
     */
    public boolean display = false;
}
