/*
 * Checks mandatory fields of an addressed delivery request and returns every problem as a Message
 * instead of throwing. Request-level checks add straight to the result list. Each delivery
 * specification gathers its own list, which RuleUtils.handleDSMessages merges using its index, and
 * each item specification does the same through handleISMessages with both indexes. All field
 * checks run only in the DR_MANDATORY context, but the merge helpers still get the context for
 * every spec. The inherited all-mailing checks run last, so their messages follow this class's
 * messages.
 */
package cpdt.addressed.rules;

import cpdt.domain.common.AddressAccuracy;
import cpdt.domain.common.MailingInductionTypeCode;
import cpdt.domain.common.Message;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.DepositSpecification;
import cpdt.domain.dr.InductionSpecification;
import cpdt.domain.dr.ItemSpecification;
import cpdt.domain.dr.SettlementDetails;
import cpdt.domain.mailing.MailingConst;
import cpdt.rule.engine.MailingDRRuleEngine;
import cpdt.rule.engine.RuleContext;
import cpdt.rule.util.ApplicationMessages;
import cpdt.rule.util.RuleUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Validation rules relevant to all addressed mailings. These rules include all rules relevant to AllMailingValidationRuleEngineImpl
 * but are only applicable to addressed mail 
 */
public abstract class AddressedValidationRuleEngineImpl extends AllMailingValidationRuleEngineImpl implements MailingDRRuleEngine {

    private static final Logger logger = LoggerFactory.getLogger(AddressedValidationRuleEngineImpl.class);

    @Override
    public List<Message> validate(DeliveryRequest deliveryRequest, RuleContext ruleContext) {
        // Holds request-level messages directly, and also receives the per-spec messages merged in
        // by the RuleUtils handlers.
        List<Message> msgs = new ArrayList<Message>();

        InductionSpecification drInductionSpec = deliveryRequest.getInductionSpec();
        SettlementDetails settlementDetails = deliveryRequest.getSettlementDetails();
        AddressAccuracy addressAccuracy = settlementDetails.getAddressAccuracy();
        ProductCategory drCategory = deliveryRequest.getCategory();

        // Request-level checks are skipped entirely in any other rule context.
        if (ruleContext == RuleContext.DR_MANDATORY) {
            // Percentage and expiry date must be given together or both left out. For example,
            // percentage 95 with no expiry date flags both fields with M1136, while both null or
            // both set pass.
            if (addressAccuracy != null && (addressAccuracy.getExpiryDate() == null && addressAccuracy.getPercentage() != null
              || addressAccuracy.getExpiryDate() != null && addressAccuracy.getPercentage() == null)) {
                RuleUtils.addMessage(ApplicationMessages.M1136, "settlementDetails.addressAccuracy.percentage", msgs, new String[0]);
                RuleUtils.addMessage(ApplicationMessages.M1136, "settlementDetails.addressAccuracy.expiryDate", msgs, new String[0]);
            }

            // When this is null, the deposit number rule below cannot fire, because it requires a
            // non-null induction type.
            if (drInductionSpec.getMailingInductionTypeCode() == null) {
                RuleUtils.addMessage(ApplicationMessages.M1672, "inductionSpec.mailingInductionTypeCode", msgs, new String[0]);
            }
        }
        List<DeliverySpecification> deliverySpecList = deliveryRequest.getDeliverySpecList();

        // The loop counts by index because dsIndex tells the message handlers which specification
        // a message belongs to.
        for (int dsIndex = 0; dsIndex < deliveryRequest.getDeliverySpecList().size(); dsIndex++) {
            DeliverySpecification currentDS = deliverySpecList.get(dsIndex);
            List<Message> currentDSMsgs = new ArrayList<Message>();
            DepositSpecification currentDSDepositSpec = currentDS.getDepositSpecification();
            Date depositDate = currentDSDepositSpec.getDate();

            if (ruleContext == RuleContext.DR_MANDATORY) {
                if (depositDate == null) {
                    // For IILM the message goes straight into the request list with a full path
                    // and skips handleDSMessages. Other categories keep a relative path in the
                    // per-specification list.
                    if (MailingConst.IILM_CATEGORY.equals(drCategory)) {
                        RuleUtils.addMessage(ApplicationMessages.M1137, "deliverySpec.depositSpecification.date", msgs, new String[0]);
                    } else {
                        RuleUtils.addMessage(ApplicationMessages.M1137, "depositSpecification.date", currentDSMsgs, new String[0]);
                    }
                }
                //deposit number validation
                if (currentDSDepositSpec.getDepositNumber() == null && drInductionSpec.getMailingInductionTypeCode() != null
                        && (MailingInductionTypeCode.DOWNSTREAM.equals(drInductionSpec.getMailingInductionTypeCode()) || MailingInductionTypeCode.PARTIAL_MAILING_DETAIL_KNOWN.equals(drInductionSpec.getMailingInductionTypeCode()))) { //DS Deposit Number - mandatory for downstream or partial mailing with known detail
                    // A deposit number is required only for downstream or partial-known induction.
                    // AddrClearMailingNum nulls it for the full and partial-unknown types.
                    RuleUtils.addMessage(ApplicationMessages.M7113, "depositSpecification.depositNumber", currentDSMsgs, new String[0]);
                }

                // A missing size class is reported against the current delivery specification.
                if (currentDS.getSizeClassCode() == null) {
                    RuleUtils.addMessage(ApplicationMessages.M7111, "sizeClassCode", currentDSMsgs, new String[0]);
                }
            }


            // Tracks the item's position so handleISMessages can place its messages.
            int isIndex = 0;
            for (ItemSpecification itemSpec : currentDS.getItemSpecificationList()) {
                List<Message> currentISMsgs = new ArrayList<Message>();
                if (ruleContext == RuleContext.DR_MANDATORY) {
                    // Both a null quantity and a quantity of zero or less, such as 0 or -3, give
                    // M2151.
                    if (itemSpec.getQuantity() == null || itemSpec.getQuantity().intValue() <= 0) {
                        RuleUtils.addMessage(ApplicationMessages.M2151, "quantity", currentISMsgs, new String[0]);
                    }
                }
                //handle IS messages.
                RuleUtils.handleISMessages(currentISMsgs, itemSpec, dsIndex, isIndex, msgs, ruleContext);
                // The counter is bumped after handling, so the first item is reported at index 0.
                isIndex++;
            }//end for loop for item specification

            // The specification's messages are merged only after all of its items have been
            // handled.
            RuleUtils.handleDSMessages(currentDSMsgs, currentDS, dsIndex, msgs, ruleContext);
        }//end for loop for delivery specification

        //super.validate returns list of messages
        msgs.addAll(super.validate(deliveryRequest, ruleContext));

        // The list holds this class's messages first and the inherited ones after them.
        return msgs;
    }

}
