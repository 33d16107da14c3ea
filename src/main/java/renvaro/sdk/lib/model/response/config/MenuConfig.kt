/*
 * Models a JSON menu-configuration response that Jackson deserializes, with unknown properties
 * ignored at every level and @Keep keeping the classes from being removed by shrinking. The menu
 * list sits under several nullable wrapper levels. Each Menu carries display flags and an optional
 * list of SubMenu entries.
 */
package renvaro.sdk.lib.model.response.config

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class MenuConfig : Serializable {
    /**
     * All three top-level fields are nullable, so a response that lacks any of them still parses.
     */
    var code: Int? = null
    var message: String? = null
    var data: Data? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Data : Serializable {
        /**
         * The nesting follows the JSON path data.renvaro_json_dev.defaultValue.value.menu, and any
         * level may be null.
         */
        var renvaro_json_dev: renvaro_json_dev? = null
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class renvaro_json_dev : Serializable {
        var defaultValue: DefaultValue? = null
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class DefaultValue : Serializable {
        var value: Value? = null
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Value : Serializable {
        /**
         * Callers can't replace the list. Jackson still fills it through the private setter,
         * because its default setter detection accepts any visibility.
         */
        var menu: List<Menu>? = null
            private set
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Menu : Serializable {
        /**
         * The same private-setter pattern makes each Menu field read-only outside the class.
         */
        var id: Int? = null
            private set
        var name: String? = null
            private set
        var icon: String? = null
            private set
        var description: String? = null
            private set
        var isActive: Boolean? = null
            private set
        var isVisible: Boolean? = null
            private set
        var isKyc: Boolean? = null
            private set
        var subMenu: List<SubMenu>? = null
            private set
    }

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and as a
     * data class it compares by value.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class SubMenu(
        val id: Int? = null,
        val name: String? = null,
        val subName: String? = null,
        val icon: String? = null,
        val description: String? = null,
        val isActive: Boolean? = null,
        val isVisible: Boolean? = null,
        val isKyc: Boolean? = null,
        val action : String? = null,
        val url :String? = null
    ) : Serializable

    /**
     * Data refers to renvaro_json_dev, not to this class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RenvaroJsonDev(
        val defaultValue: DefaultValue
    )
}
