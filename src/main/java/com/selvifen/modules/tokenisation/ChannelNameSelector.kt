/*
 * Stateless singleton that maps a tokenization channel to its name, for use wherever a text
 * selector is expected.
 */
package com.selvifen.modules.tokenisation

import com.selvifen.modules.tokenisation.model.TokenizationChannel

private object ChannelNameSelector : (TokenizationChannel) -> CharSequence {
    override fun invoke(tc: TokenizationChannel): CharSequence {
        return tc.name
    }
}
