/*
 * Checks two normalizers of addressed delivery requests by building a request of fixed shape,
 * running one normalizer on it in place, and reading back the fields it may clear. The
 * mailing-number normalizer is tried with each induction type, the unneeded-fields normalizer with
 * a PUB_CATEGORY and an LM_CATEGORY request, and both against the exact set of categories they
 * declare.
 */
package cpdt.addressed.normalization;

import cpdt.domain.common.MailingInductionTypeCode;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.dr.CodRemittenceSpecification;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.DepositSpecification;
import cpdt.domain.dr.InductionSpecification;
import cpdt.domain.dr.Notification;
import cpdt.domain.mailing.MailingConst;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class AddressedNormalizersTest {

    @Test
    public void clearMailingNumClearsOnlySingleDepositNumbers() {
        // FULL_MAILING and PARTIAL_MAILING_DETAIL_UNKNOWN clear the deposit number of both specs.
        assertEquals(Arrays.asList(null, null), depositNumbersAfterClear(MailingInductionTypeCode.FULL_MAILING));
        assertEquals(Arrays.asList(null, null), depositNumbersAfterClear(MailingInductionTypeCode.PARTIAL_MAILING_DETAIL_UNKNOWN));
        // The other types, and a missing type, leave "D0" and "D1" untouched.
        assertEquals(Arrays.asList("D0", "D1"), depositNumbersAfterClear(MailingInductionTypeCode.DOWNSTREAM));
        assertEquals(Arrays.asList("D0", "D1"), depositNumbersAfterClear(MailingInductionTypeCode.PARTIAL_MAILING_DETAIL_KNOWN));
        assertEquals(Arrays.asList("D0", "D1"), depositNumbersAfterClear(null));
    }

    @Test
    public void unneededFieldsNormalizerClearsCodAndAllButLettermailNotifications() {
        // For PUB_CATEGORY the COD remittance spec and the notification of every spec are cleared.
        DeliveryRequest dr = request(MailingConst.PUB_CATEGORY, null);
        new AddrUnneededDrFieldsNormalizer().normalize(dr);
        assertNull(dr.getCodRemittenceSpec());
        assertNull(dr.getDeliverySpecList().get(0).getNotification());
        assertNull(dr.getDeliverySpecList().get(1).getNotification());

        // LM_CATEGORY loses its COD remittance spec too but keeps both notifications.
        dr = request(MailingConst.LM_CATEGORY, null);
        new AddrUnneededDrFieldsNormalizer().normalize(dr);
        assertNull(dr.getCodRemittenceSpec());
        assertNotNull(dr.getDeliverySpecList().get(0).getNotification());
        assertNotNull(dr.getDeliverySpecList().get(1).getNotification());
    }

    @Test
    public void normalizersServeAddressedCategoriesOnly() {
        // Set equality, so a normalizer serving one category more or fewer fails.
        HashSet<ProductCategory> addressed = new HashSet<ProductCategory>(Arrays.asList(MailingConst.AA_CATEGORY,
                MailingConst.IILM_CATEGORY, MailingConst.LM_CATEGORY, MailingConst.PUB_CATEGORY));
        assertEquals(addressed, new AddrClearMailingNum().getCategories());
        assertEquals(addressed, new AddrUnneededDrFieldsNormalizer().getCategories());
    }

    /**
     * Returns both deposit numbers after normalizing, in spec order, to compare with a two-element
     * list.
     */
    private static Object depositNumbersAfterClear(MailingInductionTypeCode type) {
        DeliveryRequest dr = request(MailingConst.AA_CATEGORY, type);
        new AddrClearMailingNum().normalize(dr);
        return Arrays.asList(dr.getDeliverySpecList().get(0).getDepositSpecification().getDepositNumber(),
                dr.getDeliverySpecList().get(1).getDepositSpecification().getDepositNumber());
    }

    /**
     * Each request gets an induction spec, a COD remittance spec and two delivery specs with
     * deposit numbers "D0" and "D1" and a notification, so every field the normalizers touch
     * starts non-null.
     */
    private static DeliveryRequest request(ProductCategory category, MailingInductionTypeCode type) {
        DeliveryRequest dr = new DeliveryRequest();
        dr.setCategory(category);
        dr.setInductionSpec(new InductionSpecification());
        dr.getInductionSpec().setMailingInductionTypeCode(type);
        dr.setCodRemittenceSpec(new CodRemittenceSpecification());
        for (int i = 0; i < 2; i++) {
            DeliverySpecification ds = new DeliverySpecification();
            ds.setDepositSpecification(new DepositSpecification());
            ds.getDepositSpecification().setDepositNumber("D" + i);
            ds.setNotification(new Notification());
            dr.getDeliverySpecList().add(ds);
        }
        return dr;
    }
}
