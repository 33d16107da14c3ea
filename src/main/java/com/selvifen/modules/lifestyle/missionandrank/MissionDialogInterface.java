/*
 * Declares two no-argument callbacks that every implementing class must supply.
 */
package com.selvifen.modules.lifestyle.missionandrank;

public interface MissionDialogInterface {
    void dismissDialog();

    void closeMissionDialog();
}
