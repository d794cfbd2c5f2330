/*
 * Wraps the contact info of a customer's site, which holds the site's mailing address; null until
 * set.
 */
package cpdt.domain.preference;

/**
 * The address of a customer's site.
 */
public class SiteAddress {

    private ContactInfo siteContactInfo;

    public ContactInfo getSiteContactInfo() {
        return siteContactInfo;
    }

    public void setSiteContactInfo(ContactInfo siteContactInfo) {
        this.siteContactInfo = siteContactInfo;
    }
}
