// Stand-in for CountryPicker's listener (com.github.yesterselga:country-picker-android).
package com.ybs.countrypicker;

public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
