/*
 * Runs the addressed and the all-mailing rule engines over requests that start valid and break
 * chosen fields, and compares the messages as "id field" strings in the order the engine returns
 * them. The field paths show how spec and item messages get their index prefixes, and the cases
 * cover category differences, specs exempt from a rule, request-level rules, and that a context
 * other than DR_MANDATORY yields nothing.
 */
package cpdt.addressed.rules;

import cpdt.domain.common.AddressAccuracy;
import cpdt.domain.common.MailingInductionTypeCode;
import cpdt.domain.common.Message;
import cpdt.domain.common.OutletId;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.common.ProductId;
import cpdt.domain.common.SizeClassCode;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.DepositSpecification;
import cpdt.domain.dr.InductionSpecification;
import cpdt.domain.dr.ItemSpecification;
import cpdt.domain.dr.PhysicalCharacteristics;
import cpdt.domain.dr.SettlementDetails;
import cpdt.domain.mailing.MailingConst;
import cpdt.rule.engine.MailingDRRuleEngine;
import cpdt.rule.engine.RuleContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ValidationRuleEngineImplTest {

    /**
     * The empty braces make anonymous subclasses, so the engines can be built here whether or not
     * their classes are abstract.
     */
    private final MailingDRRuleEngine addressed = new AddressedValidationRuleEngineImpl() {};
    private final MailingDRRuleEngine allMailing = new AllMailingValidationRuleEngineImpl() {};

    @Test
    public void addressedEngineReportsEachSpecAndItemUnderItsIndex() {
        // Only the second spec is broken, so every message carries index 1 and none index 0.
        DeliveryRequest dr = request(MailingConst.LM_CATEGORY, 2);
        DeliverySpecification second = dr.getDeliverySpecList().get(1);
        second.getDepositSpecification().setDate(null);
        second.getDepositSpecification().setDepositNumber(null);
        // A quantity of 0 is reported under 2151.
        second.getItemSpecificationList().get(0).setQuantity(0);
        second.getItemSpecificationList().get(0).getPhysicalCharacteristics().setWeight(null);

        // The order is set by the engine, not by the order the fields were broken in: the item
        // quantity comes before the deposit fields and the item weight comes last.
        assertEquals(Arrays.asList("2151 deliverySpec[1].itemSpecification[0].quantity",
                "1137 deliverySpec[1].depositSpecification.date",
                "7113 deliverySpec[1].depositSpecification.depositNumber",
                "1163 deliverySpec[1].itemSpecification[0].physicalCharacteristics.weight"), validate(addressed, dr, RuleContext.DR_MANDATORY));
    }

    @Test
    public void allMailingEngineReportsRequestAndSpecRulesAndNeedsNoOutletForDirectToDIOrPickup() {
        DeliveryRequest dr = request(MailingConst.AA_CATEGORY, 3);
        // The induction outlet and every deposit outlet are cleared, but the DirectToDI and pickup
        // specs report no missing deposit outlet, leaving 2150 for spec 0 only.
        dr.getInductionSpec().setOutletId(null);
        dr.getDeliverySpecList().get(0).setProductId(null);
        for (DeliverySpecification ds : dr.getDeliverySpecList()) {
            ds.getDepositSpecification().setOutletId(null);
        }
        dr.getDeliverySpecList().get(1).getDepositSpecification().setDirectToDI(true);
        dr.getDeliverySpecList().get(2).getDepositSpecification().setPickup(Boolean.TRUE);

        assertEquals(Arrays.asList("1399 inductionSpec.outletId", "5026 deliverySpec[0].productId",
                "2150 deliverySpec[0].depositSpecification.outletId"), validate(allMailing, dr, RuleContext.DR_MANDATORY));
        // A request with no delivery specs gets one 7016 message on the list field itself, with no
        // index.
        assertEquals(Arrays.asList("7016 deliverySpec"), validate(allMailing, request(MailingConst.AA_CATEGORY, 0), RuleContext.DR_MANDATORY));
    }

    @Test
    public void addressedRequestLevelRules() {
        DeliveryRequest dr = request(MailingConst.PUB_CATEGORY, 1);
        dr.getInductionSpec().setMailingInductionTypeCode(null);
        dr.getDeliverySpecList().get(0).setSizeClassCode(null);
        // An address accuracy with a percentage but no expiry date reports 1136 on both fields;
        // the helper's request has no address accuracy and reports neither.
        dr.getSettlementDetails().setAddressAccuracy(new AddressAccuracy());
        dr.getSettlementDetails().getAddressAccuracy().setPercentage(new BigDecimal("95"));

        assertEquals(Arrays.asList("1136 settlementDetails.addressAccuracy.percentage", "1136 settlementDetails.addressAccuracy.expiryDate",
                "1672 inductionSpec.mailingInductionTypeCode", "7111 deliverySpec[0].sizeClassCode"), validate(addressed, dr, RuleContext.DR_MANDATORY));

        // Giving only the expiry date yields the same pair of 1136 messages as the percentage-only
        // case.
        DeliveryRequest expiryOnly = request(MailingConst.PUB_CATEGORY, 1);
        expiryOnly.getSettlementDetails().setAddressAccuracy(new AddressAccuracy());
        expiryOnly.getSettlementDetails().getAddressAccuracy().setExpiryDate(new Date());
        assertEquals(Arrays.asList("1136 settlementDetails.addressAccuracy.percentage", "1136 settlementDetails.addressAccuracy.expiryDate"),
                validate(addressed, expiryOnly, RuleContext.DR_MANDATORY));
    }

    @Test
    public void iilmReportsDepositDateAndOutletAtRequestLevel() {
        DeliveryRequest dr = request(MailingConst.IILM_CATEGORY, 1);
        dr.getDeliverySpecList().get(0).getDepositSpecification().setDate(null);
        dr.getDeliverySpecList().get(0).getDepositSpecification().setOutletId(null);

        // For IILM_CATEGORY the deposit date and outlet messages use the unindexed path
        // deliverySpec.depositSpecification, unlike the indexed paths of the LM_CATEGORY case.
        assertEquals(Arrays.asList("1137 deliverySpec.depositSpecification.date", "2150 deliverySpec.depositSpecification.outletId"),
                validate(addressed, dr, RuleContext.DR_MANDATORY));
    }

    @Test
    public void missingWeightIsReportedAgainstTheSpecForUnaddressedOnly() {
        DeliveryRequest dr = request(MailingConst.UA_CATEGORY, 1);
        // A zero weight counts as missing. For UA_CATEGORY the path has no item index; the same
        // request as AA_CATEGORY gets itemSpecification[0].
        dr.getDeliverySpecList().get(0).getItemSpecificationList().get(0).getPhysicalCharacteristics().setWeight(BigDecimal.ZERO);
        assertEquals(Arrays.asList("1163 deliverySpec[0].itemSpecification.physicalCharacteristics.weight"),
                validate(allMailing, dr, RuleContext.DR_MANDATORY));

        dr.setCategory(MailingConst.AA_CATEGORY);
        assertEquals(Arrays.asList("1163 deliverySpec[0].itemSpecification[0].physicalCharacteristics.weight"),
                validate(allMailing, dr, RuleContext.DR_MANDATORY));
    }

    @Test
    public void otherContextGivesNoMessage() {
        DeliveryRequest dr = request(MailingConst.LM_CATEGORY, 1);
        dr.getInductionSpec().setMailingInductionTypeCode(null);
        dr.getDeliverySpecList().get(0).setProductId(null);
        dr.getDeliverySpecList().get(0).getItemSpecificationList().get(0).setQuantity(null);

        // With a null context, a missing induction type, product id and quantity give no message
        // at all.
        assertEquals(Collections.emptyList(), validate(addressed, dr, null));
    }

    /**
     * Joins id and field so one list comparison checks ids, paths and order together.
     */
    private static List<String> validate(MailingDRRuleEngine engine, DeliveryRequest dr, RuleContext ruleContext) {
        List<String> result = new ArrayList<String>();
        for (Message msg : engine.validate(dr, ruleContext)) {
            result.add(msg.getId() + " " + msg.getField());
        }
        return result;
    }

    /**
     * A request that breaks no rule, with the given number of delivery specs.
     */
    private static DeliveryRequest request(ProductCategory category, int specs) {
        DeliveryRequest dr = new DeliveryRequest();
        dr.setCategory(category);
        dr.setSettlementDetails(new SettlementDetails());
        dr.setInductionSpec(new InductionSpecification());
        dr.getInductionSpec().setOutletId(new OutletId("1"));
        dr.getInductionSpec().setMailingInductionTypeCode(MailingInductionTypeCode.DOWNSTREAM);
        // Every field the tests break is set here, with a deposit number distinct per spec.
        for (int i = 0; i < specs; i++) {
            DeliverySpecification ds = new DeliverySpecification();
            ds.setProductId(new ProductId("P"));
            ds.setSizeClassCode(new SizeClassCode("S"));
            ds.setDepositSpecification(new DepositSpecification());
            ds.getDepositSpecification().setDepositNumber("D" + i);
            ds.getDepositSpecification().setOutletId(new OutletId("1"));
            ds.getDepositSpecification().setDate(new Date());
            ItemSpecification item = new ItemSpecification();
            item.setQuantity(10);
            item.setPhysicalCharacteristics(new PhysicalCharacteristics());
            item.getPhysicalCharacteristics().setWeight(BigDecimal.TEN);
            ds.getItemSpecificationList().add(item);
            dr.getDeliverySpecList().add(ds);
        }
        return dr;
    }
}
