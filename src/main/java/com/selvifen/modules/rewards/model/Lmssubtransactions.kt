/*
 * Wraps a list of IMPoinTransaction records in one holder object.
 */
package com.selvifen.modules.rewards.model

data class Lmssubtransactions (
                    val transaction: List<IMPoinTransaction>)
