/*
 * Marker interface with no members, so implementing it adds only the type.
 */
package com.ixranix.bimatri.domain.interfaces

interface VoucherPulsaInterface
