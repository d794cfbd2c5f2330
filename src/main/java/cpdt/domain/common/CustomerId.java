/*
 * Wraps a customer code; equality, from Code, compares type and code.
 */
package cpdt.domain.common;

/**
 * Identifies a customer.
 */
public class CustomerId extends Code {

    public CustomerId(String code) {
        super(code);
    }
}
