package cpdt.domain.preference;

/**
 * Which address a manifest is sent from.
 */
public enum AddressIdentifier {
    Site
}
