/*
 * Keeps a fixed JSON sample of the update-popup configuration as a single String in a singleton
 * object. The sample has a "showpopup" flag, a "showinterval" value and four popup blocks,
 * "success", "update", "confirmation" and "failed", whose keys match the serialized names in
 * Confirmation. The "update" block also carries "bg_color" and "updatemode", which Confirmation
 * does not map, and the "success" block has no "negativeButtonTitle".
 */
package com.selvifen.base

object DummyResponse {

    /**
     * Declared var, so it can be replaced at runtime; "showpopup" and "showinterval" are JSON
     * strings ("true", "3"), so a reader has to convert them from text rather than read a boolean
     * or number.
     */
    var confirmation = "{\n" +
            "      \"showpopup\": \"true\",\n" +
            "      \"success\": {\n" +
            "        \"positiveButtonTitle\": \"OK\",\n" +
            "        \"icon\": \"https://cdn.example/assets/app/datacollections/5042/Success.png\",\n" +
            "        \"desc\": \"Your application is up-to date\",\n" +
            "        \"title\": \"Update Success\"\n" +
            "      },\n" +
            "      \"update\": {\n" +
            "        \"icon\": \"https://cdn.example/assets/app/icons/updaterocket.png\",\n" +
            "        \"bg_color\": \"#FFD501\",\n" +
            "        \"desc\": \"A new version of the app is available! To continue using our service with a better experience, please update to the latest version of the application.\",\n" +
            "        \"updatemode\": \"InApp\",\n" +
            "        \"title\": \"Time to update!\",\n" +
            "        \"positiveButtonTitle\": \"Update Now\",\n" +
            "        \"negativeButtonTitle\": \"Later on\"\n" +
            "      },\n" +
            "      \"confirmation\": {\n" +
            "        \"icon\": \"https://cdn.example/assets/app/datacollections/5081/Ask.png\",\n" +
            "        \"desc\": \"The update has been downloaded, do you want to install the update now?\",\n" +
            "        \"title\": \"Install Update\",\n" +
            "        \"positiveButtonTitle\": \"Install Now\",\n" +
            "        \"negativeButtonTitle\": \"Later on\"\n" +
            "      },\n" +
            "      \"failed\": {\n" +
            "        \"icon\": \"https://cdn.example/assets/app/datacollections/5081/Failed.png\",\n" +
            "        \"desc\": \"Check your connection and download again.\",\n" +
            "        \"title\": \"Download update failed!\",\n" +
            "        \"positiveButtonTitle\": \"Re-download\",\n" +
            "        \"negativeButtonTitle\": \"Cancel\"\n" +
            "      },\n" +
            "      \"showinterval\": \"3\"\n" +
            "    }"
}
