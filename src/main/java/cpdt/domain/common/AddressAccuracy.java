package cpdt.domain.common;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The address accuracy a customer declares, and until when it holds.
 */
public class AddressAccuracy {

    private BigDecimal percentage;
    private Date expiryDate;

    public BigDecimal getPercentage() {
        return percentage;
    }

    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }
}
