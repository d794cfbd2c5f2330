package cpdt.domain.dr;

import cpdt.domain.common.MailingInductionTypeCode;
import cpdt.domain.common.OutletId;

/**
 * How the mail of a delivery request is inducted: the outlet and the induction type.
 */
public class InductionSpecification {

    private OutletId outletId;
    private MailingInductionTypeCode mailingInductionTypeCode;

    public OutletId getOutletId() {
        return outletId;
    }

    public void setOutletId(OutletId outletId) {
        this.outletId = outletId;
    }

    public MailingInductionTypeCode getMailingInductionTypeCode() {
        return mailingInductionTypeCode;
    }

    public void setMailingInductionTypeCode(MailingInductionTypeCode mailingInductionTypeCode) {
        this.mailingInductionTypeCode = mailingInductionTypeCode;
    }
}
