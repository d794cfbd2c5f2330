/*
 * Holds a minimum and a maximum weight, each null when not set. BigDecimal.equals also compares
 * scale, so 30 and 30.0 differ by equals but match by compareTo.
 */
package cpdt.domain.product;

import java.math.BigDecimal;

/**
 * The weight limits of a product.
 */
public class Limitations {

    private BigDecimal minWeight;
    private BigDecimal maxWeight;

    public BigDecimal getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(BigDecimal minWeight) {
        this.minWeight = minWeight;
    }

    public BigDecimal getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(BigDecimal maxWeight) {
        this.maxWeight = maxWeight;
    }
}
