/*
 * Declares a private request type adding nothing to BaseRequest.
 */
package com.ixranix.bimatri.presentation.activity

import com.ixranix.bimatri.data.remote.entity.BaseRequest

private class DeeplinkRequest : BaseRequest()
