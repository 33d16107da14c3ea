/*
 * Turns JSON sent by a page into typed view objects by reflection. The top-level key names the
 * view type through the mapping table. The view's fields are then filled from same-named JSON
 * keys. Fields that hold views are built recursively from nested objects.
 */
package com.webank.ctcooperation.hybrid.view;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CTHybridView {
    public boolean display;

    /**
     * Maps the single top-level JSON key to the class that viewWithData instantiates.
     */
    public static final HashMap<String, Class> WBCHybridViewMappingDictionary = new HashMap<String, Class>() {
        {
            put("view", CTHybridView.class);
            put("label", CTHybridLabelView.class);
            put("image", CTHybridImageView.class);
            put("button", CTHybridButtonView.class);
            put("navibar", CTHybridNaviBarView.class);
            put("camera", CTHybridCameraSurfaceView.class);
        }
    };

    public CTHybridView() {
        this.display = false;
    }

    /**
     * Instantiates cls with its no-argument constructor, then walks cls's declared fields followed
     * by CTHybridView's own. Each view-typed field is always given a new instance, even when data
     * is null or lacks its key. A class not derived from CTHybridView yields null.
     */
    public static CTHybridView viewWith(Class cls, JSONObject data) throws IllegalAccessException, InstantiationException, JSONException {
        if (cls != null && !CTHybridView.class.isAssignableFrom(cls)) {
            return null;
        }
        CTHybridView view = (CTHybridView) cls.newInstance();
        Class viewCls = cls;
        // Fill the fields of the class and of CTHybridView from the JSON data; nested views are built recursively
        for (int i = 0; i < viewCls.getDeclaredFields().length + CTHybridView.class.getDeclaredFields().length; i++) {
            Field f;
            if (i < viewCls.getDeclaredFields().length) {
                f = viewCls.getDeclaredFields()[i];
            } else {
                f = CTHybridView.class.getDeclaredFields()[i - viewCls.getDeclaredFields().length];
            }
            String fieldName = f.getName();
            Class fieldClass = f.getType();
            if (CTHybridView.class.isAssignableFrom(fieldClass)) {
                boolean containsFieldData = (data != null) && data.has(fieldName);
                // Recursion receives null data for a missing key, so the nested view keeps its
                // constructor defaults.
                f.set(view, CTHybridView.viewWith(fieldClass, containsFieldData ? data.getJSONObject(fieldName) : null));
            } else if (data != null ? data.has(fieldName) : false) {
                Object object = data.get(fieldName);
                // An empty string is treated like JSON null, so the field keeps its default;
                // {"text":""} leaves a label's text at "".
                if (fieldClass == String.class && object.toString().length() == 0) {
                    object = JSONObject.NULL;
                }
                if (object != JSONObject.NULL) {
                    f.set(view, object);
                }
            }
        }
        return view;
    }

    /**
     * Only the first key of data is read; {"label":{"text":"Hi"}} gives a CTHybridLabelView with
     * text "Hi" and default colour, and an unknown key gives null.
     */
    public static CTHybridView viewWithData(JSONObject data) throws IllegalAccessException, InstantiationException, JSONException {
        String viewName = data.keys().next();
        if (CTHybridView.WBCHybridViewMappingDictionary.containsKey(viewName)) {
            return CTHybridView.viewWith(CTHybridView.WBCHybridViewMappingDictionary.get(viewName), data.getJSONObject(viewName));
        }
        return null;
    }

}
