/*
 * Groups a customer's manifest preference and billing defaults for mailing; both are null until
 * set and held by reference, so a chained read such as getManifest().getAddressIdentifier() throws
 * NullPointerException while the manifest is unset.
 */
package cpdt.domain.mailing.preference;

import cpdt.domain.preference.distribution.BillingInfoDefaults;

/**
 * The mailing preferences of a customer.
 */
public class MailingPreference {

    private ManifestPreference manifest;
    private BillingInfoDefaults billingInfo;

    public ManifestPreference getManifest() {
        return manifest;
    }

    public void setManifest(ManifestPreference manifest) {
        this.manifest = manifest;
    }

    public BillingInfoDefaults getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(BillingInfoDefaults billingInfo) {
        this.billingInfo = billingInfo;
    }
}
