/*
 * Stages a video call passes through, in order: start, connected, end.
 */
package com.webank.vchat;

public enum  CallStage {
    START,ING,END
}
