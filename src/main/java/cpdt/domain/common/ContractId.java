package cpdt.domain.common;

/**
 * Identifies a customer's contract.
 */
public class ContractId extends Code {

    public ContractId(String code) {
        super(code);
    }
}
