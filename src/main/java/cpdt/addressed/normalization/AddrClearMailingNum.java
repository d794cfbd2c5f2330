/*
 * Clears the deposit number on every delivery specification when the request's induction type is
 * full mailing or partial mailing with unknown detail. The superclass receives the addressed
 * categories at construction, and normalize then nulls the numbers in place.
 */
package cpdt.addressed.normalization;

import cpdt.domain.common.MailingInductionTypeCode;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.mailing.MailingConst;
import cpdt.normalization.dr.impl.AbstractCategoryDrNormalizer;

import java.util.HashSet;
import java.util.Set;

/**
 * Normalizer that clears the deposit numbers of addressed mailings
 * inducted as a single deposit.
 *
 */
public class AddrClearMailingNum extends AbstractCategoryDrNormalizer {

    /**
     * Induction types whose requests have their deposit numbers removed. It is filled once in the
     * constructor and only read in normalize.
     */
    private Set<MailingInductionTypeCode> singleDepositNumberTypes = new HashSet<MailingInductionTypeCode>();
    /**
     * constructs the normalizer
     */
    public AddrClearMailingNum() {
        super(MailingConst.ADDRESSED_CATEGORIES);
        singleDepositNumberTypes.add(MailingInductionTypeCode.FULL_MAILING);
        singleDepositNumberTypes.add(MailingInductionTypeCode.PARTIAL_MAILING_DETAIL_UNKNOWN);
    }

    @Override
    public void normalize(DeliveryRequest dr) {
        // A null induction type code is not in the set, so such a request keeps its deposit
        // numbers, as do all other types.
        if (singleDepositNumberTypes.contains(dr.getInductionSpec().getMailingInductionTypeCode())) {
            for (DeliverySpecification ds: dr.getDeliverySpecList()) {
                // The request is changed in place, and every delivery specification loses its
                // number, not just the first.
                ds.getDepositSpecification().setDepositNumber(null);
            }
        }
    }
}
