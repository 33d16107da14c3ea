/*
 * Passes the key-retrieval request unchanged to loadRetrieveKeysData on the AddAccount receiver.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.utils.Result

suspend fun AddAccount.loadRetrieveKeysDetails(): Result<EncryptionKeyRetrievalResponse> =
    loadRetrieveKeysData()
