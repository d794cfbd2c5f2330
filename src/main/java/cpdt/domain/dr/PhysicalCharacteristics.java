package cpdt.domain.dr;

import java.math.BigDecimal;

/**
 * The physical characteristics of an item.
 */
public class PhysicalCharacteristics {

    private BigDecimal weight;

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
