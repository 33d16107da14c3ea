/*
 * Process-wide bus that holds listeners through weak references and delivers an enum event to each
 * by reflection. getInstance lazily creates the shared instance. unregister removes the first
 * entry whose referent equals the given object and drops the shared instance once the list is
 * empty, so the next getInstance call starts with a new, empty list. dispatchEvent calls a method
 * named onMessageEvent taking a WBCEventType on every listener that is still alive.
 */
package com.melrelor.wbcooperation.utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class WBCEventBus {
    public List<WeakReference<Object>> listeners = new ArrayList<>();
    public static WBCEventBus wbcEventBus = null;

    public static WBCEventBus getInstance(){
        if(wbcEventBus == null)
            wbcEventBus = new WBCEventBus();
        return wbcEventBus;
    }

    public void unregister(Object listener){
        boolean isExist = false;
        WeakReference<Object> objectWR = null;
        for(WeakReference<Object> listenerWR : listeners){
            // Cleared references are skipped but left in the list.
            if(listenerWR.get() == null)
                continue;

            if(listenerWR.get().equals(listener)){
                isExist = true;
                objectWR = listenerWR;
                break;
            }
        }

        if(isExist)
            listeners.remove(objectWR);

        if(listeners.isEmpty())
            wbcEventBus = null;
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

    public void dispatchEvent(WBCEventBus.WBCEventType eventType){
        for(WeakReference<Object> listenerWR : listeners){
            if(listenerWR.get() == null)
                continue;

            try{
                // getDeclaredMethod searches only the listener's own class, so a handler inherited
                // from a superclass is not found and that listener is skipped.
                Method onMessageEvent = listenerWR.get().getClass()
                        .getDeclaredMethod("onMessageEvent", WBCEventType.class);
                onMessageEvent.invoke(listenerWR.get(), eventType);
            }catch (Exception ex){
                // listeners without a matching handler are skipped
            }
        }
    }
}
