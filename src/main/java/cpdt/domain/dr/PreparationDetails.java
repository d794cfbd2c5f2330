/*
 * Holds the prep type of a preparation, null until set; PrepType compares by type and code.
 */
package cpdt.domain.dr;

import cpdt.domain.common.PrepType;

/**
 * How the mail was prepared.
 */
public class PreparationDetails {

    private PrepType prepType;

    public PrepType getPrepType() {
        return prepType;
    }

    public void setPrepType(PrepType prepType) {
        this.prepType = prepType;
    }
}
