/*
 * Implements a small process-wide publish/subscribe bus whose subscribers are held through weak
 * references in a public list. post calls each live subscriber's own onMessageEvent(WBCEventType)
 * method by reflection. Unregistering the last subscriber drops the shared instance, so
 * getInstance then builds a fresh, empty bus.
 */
package com.webank.ctcooperation.utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CTEventBus {
    public static CTEventBus instance;

    public static CTEventBus getInstance() {
        if (instance == null) {
            instance = new CTEventBus();
        }
        return instance;
    }

    // 订阅者列表
    public List<WeakReference<Object>> subscribers = new ArrayList<WeakReference<Object>>();

    /**
     * Removes only the first entry whose referent equals obj; cleared references stay in the list
     * and keep it non-empty.
     */
    public void unregister(Object obj) {
        boolean findIt = false;
        WeakReference<Object> rObj = null;
        for (WeakReference<Object> sObj :
                subscribers) {
            if (sObj.get() != null && sObj.get().equals(obj)) {
                findIt = true;
                rObj = sObj;
                break;
            }
        }
        if (findIt) {
            subscribers.remove(rObj);
        }

        if (subscribers.isEmpty()) {
            instance = null;
        }
    }

    public void post(WBCEventType eventType) {

        Iterator<WeakReference<Object>> iterator = subscribers.iterator();
        while (iterator.hasNext()) {
            // 通过反射去调用subscribers中订阅者objSub的"onMessageEvent"方法，并传入参数eventType
            WeakReference<Object> objSub = iterator.next();
            if (objSub.get() == null) {
                continue;
            }

            Method method = null;
            try {
                // getDeclaredMethod sees only methods declared on the subscriber's exact class,
                // not inherited ones; a missing method or any throw from the handler is silently
                // skipped.
                method = objSub.get().getClass().getDeclaredMethod("onMessageEvent", WBCEventType.class);
                method.invoke(objSub.get(), eventType);
            } catch (Exception e) {
            }
        }
    }

    public enum WBCEventType {
        WBCEventTypeWebDidLoad,
        WBCEventTypeLoadingShow,
        WBCEventTypeLoadingHide,
        WBCEventTypePhotoCapture,
        WBCEventTypeCameraFunction,
        WBCEventTypeCameraFunctionUsing,
        WBCEventTypeDangerEnvironment
    }
}
