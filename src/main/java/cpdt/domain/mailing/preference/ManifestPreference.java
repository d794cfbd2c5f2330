package cpdt.domain.mailing.preference;

import cpdt.domain.preference.AddressIdentifier;

/**
 * The manifest preferences: which address a manifest is sent from.
 */
public class ManifestPreference {

    private AddressIdentifier addressIdentifier;

    public AddressIdentifier getAddressIdentifier() {
        return addressIdentifier;
    }

    public void setAddressIdentifier(AddressIdentifier addressIdentifier) {
        this.addressIdentifier = addressIdentifier;
    }
}
