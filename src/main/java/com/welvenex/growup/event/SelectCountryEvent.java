/*
 * An immutable event wrapping a CountryCode, held by reference and handed back by getCountryCode
 * without checks.
 */
package com.welvenex.growup.event;

import com.welvenex.growup.data.CountryCode;

public final class SelectCountryEvent {
    private final CountryCode countryCode;

    public SelectCountryEvent(CountryCode countryCode) {
        this.countryCode = countryCode;
    }

    public final CountryCode getCountryCode() {
        return this.countryCode;
    }
}
