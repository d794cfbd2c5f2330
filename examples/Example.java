/*
 * Builds one delivery request in memory, passes it through two normalizers in a fixed order, then
 * validates it in the mandatory-field rule context and prints one line per message. The
 * normalizers change the request in place, so the validator sees the request as they left it. A
 * normalizer is skipped unless its categories include the request's category.
 */
import cpdt.addressed.normalization.AddrClearMailingNum;
import cpdt.addressed.normalization.AddrUnneededDrFieldsNormalizer;
import cpdt.addressed.rules.AddressedValidationRuleEngineImpl;
import cpdt.domain.common.MailingInductionTypeCode;
import cpdt.domain.common.Message;
import cpdt.domain.common.OutletId;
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
import cpdt.normalization.dr.impl.AbstractCategoryDrNormalizer;
import cpdt.rule.engine.RuleContext;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

/**
 * Builds a lettermail delivery request with two delivery specs, normalizes it and prints the
 * messages of the addressed rules. The second spec has no deposit date.
 */
public class Example {

    public static void main(String[] args) {
        DeliveryRequest dr = new DeliveryRequest();
        dr.setCategory(MailingConst.LM_CATEGORY);
        dr.setSettlementDetails(new SettlementDetails());
        InductionSpecification induction = new InductionSpecification();
        induction.setOutletId(new OutletId("101"));
        induction.setMailingInductionTypeCode(MailingInductionTypeCode.DOWNSTREAM);
        dr.setInductionSpec(induction);
        // getDeliverySpecList returns the request's own list, so adding to it changes the request.
        dr.getDeliverySpecList().add(spec("D-1", new Date()));
        dr.getDeliverySpecList().add(spec("D-2", null));

        // The list fixes the order: AddrClearMailingNum runs first, then
        // AddrUnneededDrFieldsNormalizer, each on the same request object.
        for (AbstractCategoryDrNormalizer normalizer : Arrays.asList(new AddrClearMailingNum(), new AddrUnneededDrFieldsNormalizer())) {
            if (normalizer.getCategories().contains(dr.getCategory())) {
                normalizer.normalize(dr);
            }
        }
        // The empty braces make an anonymous subclass of the engine; each message prints as its
        // id, a space and its field path.
        for (Message msg : new AddressedValidationRuleEngineImpl() {}.validate(dr, RuleContext.DR_MANDATORY)) {
            System.out.println(msg.getId() + " " + msg.getField());
        }
    }

    /**
     * Every spec built here has product LM.STD, size class STD, outlet 101 and one item of 100
     * pieces weighing 30; only the deposit number and date come from the caller, and the date may
     * be null.
     */
    private static DeliverySpecification spec(String depositNumber, Date depositDate) {
        DeliverySpecification ds = new DeliverySpecification();
        ds.setProductId(new ProductId("LM.STD"));
        ds.setSizeClassCode(new SizeClassCode("STD"));
        DepositSpecification deposit = new DepositSpecification();
        deposit.setDepositNumber(depositNumber);
        deposit.setOutletId(new OutletId("101"));
        deposit.setDate(depositDate);
        ds.setDepositSpecification(deposit);
        ItemSpecification item = new ItemSpecification();
        item.setQuantity(100);
        item.setPhysicalCharacteristics(new PhysicalCharacteristics());
        item.getPhysicalCharacteristics().setWeight(new BigDecimal("30"));
        ds.getItemSpecificationList().add(item);
        return ds;
    }
}
