/*
 * Records one deposit: its number, outlet and date, and the flags directToDI and pickup.
 */
package cpdt.domain.dr;

import cpdt.domain.common.OutletId;

import java.util.Date;

/**
 * Where and when the mail of a delivery specification is deposited.
 */
public class DepositSpecification {

    private String depositNumber;
    private OutletId outletId;
    /**
     * Primitive, so false unless set.
     */
    private boolean directToDI;
    /**
     * A Boolean, so it has three states: true, false, and null when never set; unboxing a null
     * here throws NullPointerException.
     */
    private Boolean pickup;
    /**
     * Stored and returned by reference, so changing the Date object later changes this deposit's
     * date; null when not given.
     */
    private Date date;

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public OutletId getOutletId() {
        return outletId;
    }

    public void setOutletId(OutletId outletId) {
        this.outletId = outletId;
    }

    public boolean isDirectToDI() {
        return directToDI;
    }

    public void setDirectToDI(boolean directToDI) {
        this.directToDI = directToDI;
    }

    public Boolean getPickup() {
        return pickup;
    }

    public void setPickup(Boolean pickup) {
        this.pickup = pickup;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
