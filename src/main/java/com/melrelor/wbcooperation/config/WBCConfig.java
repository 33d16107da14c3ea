/*
 * Declares an empty public configuration class that holds no fields or methods.
 */
package com.melrelor.wbcooperation.config;

public class WBCConfig {
}
