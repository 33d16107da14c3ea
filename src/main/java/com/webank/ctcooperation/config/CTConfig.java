/*
 * Empty configuration class that declares no fields or methods.
 */
package com.webank.ctcooperation.config;

public class CTConfig {

}
