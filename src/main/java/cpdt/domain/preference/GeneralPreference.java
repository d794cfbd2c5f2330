/*
 * Groups the category-wide preferences: a meter, CIF billing flags and a site address. Each is
 * null until set, so reading the site's mailing address goes through getSiteAddress,
 * getSiteContactInfo and getMailingAddress, any of which may return null.
 */
package cpdt.domain.preference;

import cpdt.domain.common.MeterInfo;

/**
 * The preferences of a customer that hold for every category.
 */
public class GeneralPreference {

    private MeterInfo meterInfo;
    private BillingInfoPreference billingInfo;
    private SiteAddress siteAddress;

    public MeterInfo getMeterInfo() {
        return meterInfo;
    }

    public void setMeterInfo(MeterInfo meterInfo) {
        this.meterInfo = meterInfo;
    }

    public BillingInfoPreference getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(BillingInfoPreference billingInfo) {
        this.billingInfo = billingInfo;
    }

    public SiteAddress getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(SiteAddress siteAddress) {
        this.siteAddress = siteAddress;
    }
}
