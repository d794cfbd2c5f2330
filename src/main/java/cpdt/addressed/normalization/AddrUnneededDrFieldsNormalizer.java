/*
 * Removes fields from an addressed delivery request in place. The COD remittance spec is always
 * dropped, and each delivery specification's notification is dropped unless the category is LM.
 */
package cpdt.addressed.normalization;

import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.mailing.MailingConst;
import cpdt.normalization.dr.impl.AbstractCategoryDrNormalizer;

/**
 * Normalizer used to normalize the following fields:<br/>
 *  codRemittenceSpec<br/>
 *  ds.notification<br/>
 */
public class AddrUnneededDrFieldsNormalizer extends AbstractCategoryDrNormalizer {

    /**
     * constructs the normalizer
     */
    public AddrUnneededDrFieldsNormalizer() {
        super(MailingConst.ADDRESSED_CATEGORIES);
    }

    @Override
    public void normalize(DeliveryRequest dr) {
        // This runs for every request, whatever its category.
        dr.setCodRemittenceSpec(null);
        // equals is called on the constant, so a null category counts as not LM and its
        // notifications are cleared.
        if (!MailingConst.LM_CATEGORY.equals(dr.getCategory())) {
            for (DeliverySpecification ds: dr.getDeliverySpecList()) {
                ds.setNotification(null);
            }
        }
    }

}
