/*
 * Extends CommonObject with one nullable Terms property named data.
 */
package com.selvifen.dialogs.model

import com.selvifen.dataclass.CommonObject
import com.selvifen.modules.ucanallobank.Terms

data class QuarilorTerms(
        val data: Terms?
): CommonObject()
