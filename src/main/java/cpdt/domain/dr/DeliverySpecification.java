/*
 * Holds one delivery specification of a request: the product and size class, the deposit, the item
 * list, an optional sender address and a notification. All fields are mutable and held by
 * reference.
 */
package cpdt.domain.dr;

import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.ProductId;
import cpdt.domain.common.SizeClassCode;

import java.util.ArrayList;
import java.util.List;

/**
 * One delivery specification of a delivery request: the product, its deposit and its items.
 */
public class DeliverySpecification {

    private ProductId productId;
    private SizeClassCode sizeClassCode;
    private DepositSpecification depositSpecification;
    /**
     * Starts empty, so items can be added through the getter; the getter returns this same list,
     * not a copy, and a list given to the setter is used as is.
     */
    private List<ItemSpecification> itemSpecificationList = new ArrayList<ItemSpecification>();
    /**
     * Null until set; the setter stores the given address itself, so MailingAddress.copy is needed
     * to keep it apart from the caller's object.
     */
    private MailingAddress sender;
    private Notification notification;

    public ProductId getProductId() {
        return productId;
    }

    public void setProductId(ProductId productId) {
        this.productId = productId;
    }

    public SizeClassCode getSizeClassCode() {
        return sizeClassCode;
    }

    public void setSizeClassCode(SizeClassCode sizeClassCode) {
        this.sizeClassCode = sizeClassCode;
    }

    public DepositSpecification getDepositSpecification() {
        return depositSpecification;
    }

    public void setDepositSpecification(DepositSpecification depositSpecification) {
        this.depositSpecification = depositSpecification;
    }

    public List<ItemSpecification> getItemSpecificationList() {
        return itemSpecificationList;
    }

    public void setItemSpecificationList(List<ItemSpecification> itemSpecificationList) {
        this.itemSpecificationList = itemSpecificationList;
    }

    public MailingAddress getSender() {
        return sender;
    }

    public void setSender(MailingAddress sender) {
        this.sender = sender;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
