/*
 * Holds the mailing address of an outlet, null until set and stored by reference rather than
 * copied.
 */
package cpdt.domain.common;

/**
 * A post outlet.
 */
public class Outlet {

    private MailingAddress mailingAddress;

    public MailingAddress getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(MailingAddress mailingAddress) {
        this.mailingAddress = mailingAddress;
    }
}
