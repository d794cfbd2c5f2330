package cpdt.domain.dr;

/**
 * The items of a delivery specification: how many, and what each is like.
 */
public class ItemSpecification {

    private Integer quantity;
    private PhysicalCharacteristics physicalCharacteristics;

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public PhysicalCharacteristics getPhysicalCharacteristics() {
        return physicalCharacteristics;
    }

    public void setPhysicalCharacteristics(PhysicalCharacteristics physicalCharacteristics) {
        this.physicalCharacteristics = physicalCharacteristics;
    }
}
