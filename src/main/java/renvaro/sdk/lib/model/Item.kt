package renvaro.sdk.lib.model

class Item {
    /** One widget menu entry: icon is a drawable resource, page the key onClickMenu acts on. */
    class ItemWidget {
        var id: Int? = null
        var name: String? = null
        var icon: Int? = null
        var page: String? = null
    }
}
