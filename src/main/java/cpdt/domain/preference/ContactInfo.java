/*
 * Holds a contact's mailing address by reference; null until set, and changes to the given address
 * show through the getter.
 */
package cpdt.domain.preference;

import cpdt.domain.common.MailingAddress;

/**
 * How to reach a contact.
 */
public class ContactInfo {

    private MailingAddress mailingAddress;

    public MailingAddress getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(MailingAddress mailingAddress) {
        this.mailingAddress = mailingAddress;
    }
}
