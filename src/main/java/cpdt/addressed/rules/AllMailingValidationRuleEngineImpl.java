/*
 * Checks mandatory fields common to the mailing rule engines in the DR_MANDATORY context. These
 * are a non-empty delivery specification list, an induction outlet, and, per specification, a
 * product id and a deposit outlet. Per item it requires a positive weight. Messages are routed as
 * in the addressed engine: request-level ones go straight to the result, per-specification and
 * per-item lists are merged through RuleUtils with their indexes. BaseMailingRuleEngineImpl's
 * results are appended last.
 */
package cpdt.addressed.rules;

import cpdt.domain.common.Message;
import cpdt.domain.common.OutletId;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.DepositSpecification;
import cpdt.domain.dr.InductionSpecification;
import cpdt.domain.dr.ItemSpecification;
import cpdt.domain.mailing.MailingConst;
import cpdt.rule.engine.MailingDRRuleEngine;
import cpdt.rule.engine.RuleContext;
import cpdt.rule.engine.validation.BaseMailingRuleEngineImpl;
import cpdt.rule.util.ApplicationMessages;
import cpdt.rule.util.RuleUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Validation rules relevant to all mailings (both addressed and unaddressed) 
 */
public abstract class AllMailingValidationRuleEngineImpl extends BaseMailingRuleEngineImpl implements MailingDRRuleEngine {

    private static final Logger logger = LoggerFactory.getLogger(AllMailingValidationRuleEngineImpl.class);

    @Override
    public List<Message> validate(DeliveryRequest deliveryRequest, RuleContext ruleContext) {

        List<Message> msgs = new ArrayList<Message>();

        InductionSpecification drInductionSpec = deliveryRequest.getInductionSpec();
        OutletId inductionOutletId = drInductionSpec.getOutletId();
        ProductCategory category = deliveryRequest.getCategory();

        // Outside DR_MANDATORY no request-level messages are added.
        if (ruleContext == RuleContext.DR_MANDATORY) {
            // An empty list gives M7016, and the loop below then adds nothing.
            if (deliveryRequest.getDeliverySpecList().isEmpty()) {
                RuleUtils.addMessage(ApplicationMessages.M7016, "deliverySpec", msgs, new String[0]);
            }
            if (inductionOutletId == null) {
                RuleUtils.addMessage(ApplicationMessages.M1399, "inductionSpec.outletId", msgs, new String[0]);
            }

        }
        List<DeliverySpecification> deliverySpecList = deliveryRequest.getDeliverySpecList();

        // The index is kept so the handlers can tie messages to the right specification.
        for (int dsIndex = 0; dsIndex < deliveryRequest.getDeliverySpecList().size(); dsIndex++) {
            DeliverySpecification currentDS = deliverySpecList.get(dsIndex);
            List<Message> currentDSMsgs = new ArrayList<Message>();
            DepositSpecification depoSpec = currentDS.getDepositSpecification();
            //DS-level mandatory checks
            if (ruleContext == RuleContext.DR_MANDATORY) {

                if (currentDS.getProductId() == null) {
                    RuleUtils.addMessage(ApplicationMessages.M5026, "productId", currentDSMsgs, new String[0]);
                }

                // A deposit outlet is needed unless the deposit goes direct to DI or is a pickup.
                // A null pickup counts as no pickup, so outlet null, directToDI false and pickup
                // null gives M2150.
                if (depoSpec.getOutletId() == null && !depoSpec.isDirectToDI() && (depoSpec.getPickup() == null || !depoSpec.getPickup())) {

                    // For IILM the message goes to the request list with a full path instead of
                    // the per-specification list.
                    if (MailingConst.IILM_CATEGORY.equals(category)) {
                        RuleUtils.addMessage(ApplicationMessages.M2150, "deliverySpec.depositSpecification.outletId", msgs, new String[0]);
                    } else {
                        RuleUtils.addMessage(ApplicationMessages.M2150, "depositSpecification.outletId", currentDSMsgs, new String[0]);
                    }

                }

            }

            //validate item spec attributes
            int isIndex = 0;
            for (ItemSpecification itemSpec : currentDS.getItemSpecificationList()) {
                List<Message> currentISMsgs = new ArrayList<Message>();
                // The weight is read for every item, even outside DR_MANDATORY.
                BigDecimal itemWeight = itemSpec.getPhysicalCharacteristics().getWeight();
                if (ruleContext == RuleContext.DR_MANDATORY) {
                    // compareTo of zero against the weight is 0 or more when the weight is zero or
                    // negative, so 0 and -1.5 both fail.
                    if (itemWeight == null || BigDecimal.ZERO.compareTo(itemWeight) >= 0) {
                        // For UA the weight message is filed with the delivery specification's
                        // messages, using an itemSpecification path. It therefore reaches
                        // handleDSMessages rather than handleISMessages.
                        if (MailingConst.UA_CATEGORY.equals(category)) {
                            RuleUtils.addMessage(ApplicationMessages.M1163, "itemSpecification.physicalCharacteristics.weight", currentDSMsgs, new String[0]);
                        } else {
                            RuleUtils.addMessage(ApplicationMessages.M1163, "physicalCharacteristics.weight", currentISMsgs, new String[0]);
                        }
                    }
                }
                //handle IS messages.
                RuleUtils.handleISMessages(currentISMsgs, itemSpec, dsIndex, isIndex, msgs, ruleContext);
                // This keeps isIndex equal to the item's position in the list.
                isIndex++;
            }//end for loop for item specification
            // This runs after every item, so item-level UA weight messages are merged here as
            // well.
            RuleUtils.handleDSMessages(currentDSMsgs, currentDS, dsIndex, msgs, ruleContext);
        }//end for loop for delivery specification

        //super.validate returns list of messages
        msgs.addAll(super.validate(deliveryRequest, ruleContext));

        // The returned list holds this class's messages followed by those from
        // BaseMailingRuleEngineImpl.
        return msgs;
    }
}
