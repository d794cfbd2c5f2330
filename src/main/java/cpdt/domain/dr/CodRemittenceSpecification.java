package cpdt.domain.dr;

/**
 * The cash-on-delivery remittance of a delivery request. The addressed rules only clear it.
 */
public class CodRemittenceSpecification {
}
