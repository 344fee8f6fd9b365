package co.brimera.android.constants

/**
 * Every entry here needs a matching key in flagMap, spelled identically, or the flag lookup
 * returns null.
 */
object LanguageConstants {
    /**
     * The order of this list is the order in which the languages are listed.
     */
    val languagesList = listOf(
        "English (US)",
        "English (UK)",
        "French (France)",
        "German",
        "Traditional Chinese",
        "Simplified Chinese",
        "Dutch",
        "Italian",
        "Spanish",
        "Portuguese (Brazil)",
        "Portuguese (Portugal)",
        "Danish",
        "Swedish",
        "Finnish",
        "Norwegian",
        "Korean",
        "Japanese",
        "Russian",
        "Polish",
        "Turkish",
        "Ukrainian",
        "Hungarian",
        "Arabic",
        "Thai",
        "Czech",
        "Greek",
        "Hebrew",
        "Indonesian",
        "Malay",
        "Romanian",
        "Slovak",
        "Croatian",
        "Catalan",
        "Vietnamese"
    )

    /**
     * Maps a name from languagesList to a two-letter uppercase country code, not a language code.
     * Several languages share one code: both Chinese entries give "CN", and "Spanish" and
     * "Catalan" both give "ES". A name missing from this map gives null from a lookup, so new languages must
     * be added to both collections.
     */
    val flagMap: HashMap<String, String> = hashMapOf(
        "English (US)" to "US",
        "English (UK)" to "GB",
        "French (France)" to "FR",
        "German" to "DE",
        "Traditional Chinese" to "CN",
        "Simplified Chinese" to "CN",
        "Dutch" to "NL",
        "Italian" to "IT",
        "Spanish" to "ES",
        "Portuguese (Brazil)" to "BR",
        "Portuguese (Portugal)" to "PT",
        "Danish" to "DK",
        "Swedish" to "SE",
        "Finnish" to "FI",
        "Norwegian" to "NO",
        "Korean" to "KR",
        "Japanese" to "JP",
        "Russian" to "RU",
        "Polish" to "PL",
        "Turkish" to "TR",
        "Ukrainian" to "UA",
        "Hungarian" to "HU",
        "Arabic" to "SA",
        "Thai" to "TH",
        "Czech" to "CZ",
        "Greek" to "GR",
        "Hebrew" to "IL",
        "Indonesian" to "ID",
        "Malay" to "MY",
        "Romanian" to "RO",
        "Slovak" to "SK",
        "Croatian" to "HR",
        "Catalan" to "ES",
        "Vietnamese" to "VN"
    )
}
