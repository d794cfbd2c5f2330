/*
 * Wraps a country code; equality, from Code, compares type and code.
 */
package cpdt.domain.common;

/**
 * Identifies a country.
 */
public class CountryCode extends Code {

    public CountryCode(String code) {
        super(code);
    }
}
