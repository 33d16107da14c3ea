/*
 * Serializable loan payload with status fields and a data block grouping a titled list, a
 * paragraph, product details, an activity flag and operator details.
 */
package renvaro.sdk.lib.model.response.config

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class Loan: Serializable {
  var message: String? = null

  /**
   * Nullable, so a missing code stays null rather than 0.
   */
  var code: Int? = null

  /**
   * Nested parts start as empty instances, so they exist even when the JSON leaves them out.
   */
  var data = Data()

  @JsonIgnoreProperties(ignoreUnknown = true)
  @Keep
  class Data: Serializable {
    var list = List()
    var url: String? = null
    var paragraph = Paragraph()
    var product_name: String? = null
    var product_image: String? = null
    // An absent flag stays null rather than false.
    var submission_is_active: Boolean? = null
    var operator = Operator()
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @Keep
  class Paragraph: Serializable {
    var paragraph_item: String? = null
    var paragraph_title: String? = null
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @Keep
  class List: Serializable {
    /**
     * Declared val, with an empty array as its default.
     */
    val list_item: Array<String> = arrayOf()
    var list_title: String? = null
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @Keep
  class Operator: Serializable {
    var brand: String? = null
    var logo_url: String? = null
    var information: String? = null
    var company_name: String? = null
  }
}
