package cpdt.rule.util;

import cpdt.domain.common.MailingAddress;

/**
 * Checks on mailing addresses.
 */
public final class MailingAddressUtil {

    private MailingAddressUtil() {
    }

    /**
     * @return true when the address is not null and its address line, city, province and postal
     * code are all given
     */
    public static boolean isUsableAsFromAddress(MailingAddress address) {
        return address != null && !isBlank(address.getAddressLine()) && !isBlank(address.getCity())
                && !isBlank(address.getProvState()) && !isBlank(address.getPostalCode());
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }
}
