/*
 * Declares an empty public class that has no declared fields or methods.
 */
package com.webank.ctcooperation.service;

public class CTOcrVerify {

}
