/*
 * Declares an empty service class with no fields or methods.
 */
package com.melrelor.wbcooperation.service;

public class WBCOcrVerify {
}
