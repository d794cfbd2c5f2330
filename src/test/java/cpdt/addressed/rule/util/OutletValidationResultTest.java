/*
 * Checks that an outlet validation result is invalid when any one of its four boolean flags is set
 * and valid otherwise, and that the nine-argument constructor maps each argument to its getter.
 */
package cpdt.addressed.rule.util;

import cpdt.domain.common.OutletId;
import cpdt.domain.common.OutletSiteId;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OutletValidationResultTest {

    @Test
    public void anyFlagMakesTheOutletInvalid() {
        assertFalse(new OutletValidationResult().isInvalid());
        // The limits 1, 2 and 3 alone do not make the result invalid; only the flags count.
        assertFalse(new OutletValidationResult(false, null, null, false, 1, false, 2, false, 3).isInvalid());
        // Each line sets exactly one flag: the first, fourth, sixth and eighth arguments in turn.
        assertTrue(new OutletValidationResult(true, null, null, false, null, false, null, false, null).isInvalid());
        assertTrue(new OutletValidationResult(false, null, null, true, null, false, null, false, null).isInvalid());
        assertTrue(new OutletValidationResult(false, null, null, false, null, true, null, false, null).isInvalid());
        assertTrue(new OutletValidationResult(false, null, null, false, null, false, null, true, null).isInvalid());
    }

    @Test
    public void constructorKeepsItsArgumentOrder() {
        // Distinct counts and only the containers flag true, so swapping the pieces and containers
        // arguments fails an assertion.
        OutletValidationResult result = new OutletValidationResult(false, new OutletSiteId("S"), new OutletId("W"), false, 1, true, 2, false, 3);
        assertEquals(new OutletSiteId("S"), result.getSiteId());
        assertEquals(new OutletId("W"), result.getWcid());
        assertFalse(result.isMaxPiecesExceeded());
        assertTrue(result.isMaxContainersExceeded());
        assertEquals(Integer.valueOf(1), result.getMaxPieces());
        assertEquals(Integer.valueOf(2), result.getMaxContainers());
        assertEquals(Integer.valueOf(3), result.getMaxMonoskids());
    }
}
