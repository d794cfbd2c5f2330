/*
 * Carries one delivery request as mutable state: its category, induction and settlement parts, the
 * delivery specifications and a continuous-inbound-freight flag. Nested objects are held by
 * reference, so a caller that changes an object it got from a getter changes the request.
 */
package cpdt.domain.dr;

import cpdt.domain.common.ProductCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * A delivery request: the mail of one product category, how it is inducted and settled,
 * and the delivery specifications it holds.
 */
public class DeliveryRequest {

    /**
     * Compared by Code equality, so new ProductCategory("LM") equals MailingConst.LM_CATEGORY.
     */
    private ProductCategory category;
    private InductionSpecification inductionSpec;
    private SettlementDetails settlementDetails;
    /**
     * Starts as an empty ArrayList, so specs can be added through the getter on a new request;
     * setDeliverySpecList replaces the list, and after a null the getter returns null.
     */
    private List<DeliverySpecification> deliverySpecList = new ArrayList<DeliverySpecification>();
    private CodRemittenceSpecification codRemittenceSpec;
    /**
     * A primitive, so it is false until set and is never null.
     */
    private boolean continuousInboundFreight;

    public ProductCategory getCategory() {
        return category;
    }

    public void setCategory(ProductCategory category) {
        this.category = category;
    }

    public InductionSpecification getInductionSpec() {
        return inductionSpec;
    }

    public void setInductionSpec(InductionSpecification inductionSpec) {
        this.inductionSpec = inductionSpec;
    }

    public SettlementDetails getSettlementDetails() {
        return settlementDetails;
    }

    public void setSettlementDetails(SettlementDetails settlementDetails) {
        this.settlementDetails = settlementDetails;
    }

    public List<DeliverySpecification> getDeliverySpecList() {
        return deliverySpecList;
    }

    public void setDeliverySpecList(List<DeliverySpecification> deliverySpecList) {
        this.deliverySpecList = deliverySpecList;
    }

    public CodRemittenceSpecification getCodRemittenceSpec() {
        return codRemittenceSpec;
    }

    public void setCodRemittenceSpec(CodRemittenceSpecification codRemittenceSpec) {
        this.codRemittenceSpec = codRemittenceSpec;
    }

    public boolean isContinuousInboundFreight() {
        return continuousInboundFreight;
    }

    public void setContinuousInboundFreight(boolean continuousInboundFreight) {
        this.continuousInboundFreight = continuousInboundFreight;
    }
}
