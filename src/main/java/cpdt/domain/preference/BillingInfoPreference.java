/*
 * Holds the two flags allowCIF and defaultCIFSelected. Both are primitives that start false, and
 * their setters are independent, checking neither flag against the other.
 */
package cpdt.domain.preference;

/**
 * Whether continuous inbound freight is allowed, and selected by default.
 */
public class BillingInfoPreference {

    private boolean allowCIF;
    private boolean defaultCIFSelected;

    public boolean isAllowCIF() {
        return allowCIF;
    }

    public void setAllowCIF(boolean allowCIF) {
        this.allowCIF = allowCIF;
    }

    public boolean isDefaultCIFSelected() {
        return defaultCIFSelected;
    }

    public void setDefaultCIFSelected(boolean defaultCIFSelected) {
        this.defaultCIFSelected = defaultCIFSelected;
    }
}
