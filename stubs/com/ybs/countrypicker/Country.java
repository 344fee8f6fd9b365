// Stand-in for CountryPicker's Country (com.github.yesterselga:country-picker-android): countries from the JDK's ISO list and locale names; one placeholder flag.
package com.ybs.countrypicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Country {

    private static List<Country> all;

    private final String code;
    private final String name;
    private final int flag;

    private Country(String code) {
        this.code = code;
        this.name = new Locale("", code).getDisplayCountry();
        this.flag = R.drawable.country_flag_placeholder;
    }

    /** Every ISO 3166 country the JDK knows, sorted by name. */
    public static synchronized List<Country> getAllCountries() {
        if (all == null) {
            List<Country> countries = new ArrayList<>();
            for (String code : Locale.getISOCountries()) {
                countries.add(new Country(code));
            }
            Collections.sort(countries, (a, b) -> a.name.compareToIgnoreCase(b.name));
            all = Collections.unmodifiableList(countries);
        }
        return all;
    }

    /** The country with this two-letter ISO code (any case), or null if there is none. */
    public static Country getCountryByISO(String countryIsoCode) {
        if (countryIsoCode == null) {
            return null;
        }
        String code = countryIsoCode.trim().toUpperCase(Locale.US);
        for (Country country : getAllCountries()) {
            if (country.code.equals(code)) {
                return country;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** No dialling codes are at hand here: empty. */
    public String getDialCode() {
        return "";
    }

    public int getFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return name;
    }
}
