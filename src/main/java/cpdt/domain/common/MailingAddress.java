/*
 * Holds a four-part mailing address as plain strings, with a field-by-field copy and a blank test
 * over all four parts.
 */
package cpdt.domain.common;

/**
 * A mailing address.
 */
public class MailingAddress {

    private String addressLine;
    private String city;
    private String provState;
    private String postalCode;

    public String getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvState() {
        return provState;
    }

    public void setProvState(String provState) {
        this.provState = provState;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * @param address the address to copy
     * @return a new address with the same values
     */
    public static MailingAddress copy(MailingAddress address) {
        // Copies each field into a fresh address; since strings are immutable, later setter calls
        // on either address do not affect the other. A null argument throws NullPointerException.
        MailingAddress copy = new MailingAddress();
        copy.setAddressLine(address.getAddressLine());
        copy.setCity(address.getCity());
        copy.setProvState(address.getProvState());
        copy.setPostalCode(address.getPostalCode());
        return copy;
    }

    /**
     * @return true when every field is null or blank
     */
    public boolean isEmpty() {
        // True only when all four fields are null or whitespace, so a new address is empty and one
        // with only a city set is not.
        return isBlank(addressLine) && isBlank(city) && isBlank(provState) && isBlank(postalCode);
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }

}
