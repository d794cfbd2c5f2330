/*
 * Exercises the mailing validation helpers with fakes: a product-details source that returns
 * whatever the details field holds at call time, and calendar sources that record their arguments
 * or throw. It covers the business-day span per category, the weight-per-piece limit lookup and
 * check, working days between two dates for an outlet's region, and the today-or-later test on
 * dates.
 */
package cpdt.addressed.rule.util;

import cpdt.domain.BusinessException;
import cpdt.domain.calendar.CalendarSource;
import cpdt.domain.common.CountryCode;
import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.Outlet;
import cpdt.domain.common.PrepType;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.common.ProductId;
import cpdt.domain.common.RegionCode;
import cpdt.domain.common.SizeClassCode;
import cpdt.domain.dr.PreparationDetails;
import cpdt.domain.mailing.MailingConst;
import cpdt.domain.product.Limitations;
import cpdt.domain.product.ProductDetails;
import cpdt.domain.product.ProductDetailsSource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MailingValidationUtilTest {

    private static final ProductId PRODUCT = new ProductId("AA.STD");
    private static final CountryCode CANADA = new CountryCode("CA");
    private static final SizeClassCode SIZE = new SizeClassCode("S");

    private ProductDetails details = new ProductDetails();
    /**
     * Reads the field on each call, so assigning details later, even to null, changes what the
     * utility sees.
     */
    private final ProductDetailsSource products = new ProductDetailsSource() {
        public ProductDetails getProductDetails(ProductId productId, CountryCode destCountry) {
            return details;
        }
    };

    @Test
    public void businessDaySpanByCategory() {
        // AA_CATEGORY, PUB_CATEGORY and UA_CATEGORY get 15 days; the others, an unknown category
        // included, get 5.
        assertEquals(15, MailingValidationUtil.getBusinessDaySpan(MailingConst.AA_CATEGORY));
        assertEquals(15, MailingValidationUtil.getBusinessDaySpan(MailingConst.PUB_CATEGORY));
        assertEquals(15, MailingValidationUtil.getBusinessDaySpan(MailingConst.UA_CATEGORY));
        assertEquals(5, MailingValidationUtil.getBusinessDaySpan(MailingConst.IILM_CATEGORY));
        assertEquals(5, MailingValidationUtil.getBusinessDaySpan(MailingConst.LM_CATEGORY));
        assertEquals(5, MailingValidationUtil.getBusinessDaySpan(new ProductCategory("XX")));
    }

    @Test
    public void weightPerPieceIsCheckedAgainstTheLimitsOfTheSizeClassAndPrepType() {
        // checkWeightPerPieceLimit returns true when the weight breaks the limit; upper true tests
        // the maximum, false the minimum.
        details.setProductLimitations(SIZE, null, limits("1", "50"));
        // Bounds are inclusive: 50.01 breaks a maximum of 50 while exactly 50 passes, and 0.99
        // breaks a minimum of 1 while 1 passes.
        assertTrue(check(null, true, "50.01"));
        assertFalse(check(null, true, "50"));
        assertTrue(check(null, false, "0.99"));
        assertFalse(check(null, false, "1"));

        PreparationDetails prep = new PreparationDetails();
        prep.setPrepType(new PrepType("BUNDLE"));
        details.setProductLimitations(SIZE, null, limits(null, "50"));
        // Limits stored under the prep type win over the size-class default: 30 breaks the BUNDLE
        // maximum of 20, but a preparation without a prep type falls back to the maximum of 50.
        details.setProductLimitations(SIZE, prep.getPrepType(), limits(null, "20"));
        assertTrue(check(prep, true, "30"));
        assertFalse(check(new PreparationDetails(), true, "30"));
    }

    @Test
    public void unknownLimitOrWeightPasses() {
        // A null source, null limits, a null weight and null details each make the check pass.
        assertFalse(MailingValidationUtil.checkWeightPerPieceLimit(null, PRODUCT, CANADA, null, SIZE, true, new BigDecimal("999")));
        details.setProductLimitations(SIZE, null, limits(null, null));
        assertFalse(check(null, true, "999"));
        details.setProductLimitations(SIZE, null, limits("1", "50"));
        assertFalse(check(null, true, null));
        assertFalse(check(null, false, null));
        details = null;
        assertFalse(check(null, false, "0"));
    }

    @Test
    public void lowerLimitNeverFallsBelowTheFloor() {
        // A minimum below the floor, here .001, comes back raised to .005; a larger one such as
        // .02 comes back as is.
        details.setProductLimitations(SIZE, null, limits(".001", null));
        assertEquals(new BigDecimal(".005"), MailingValidationUtil.getWeightPerPieceLimit(products, PRODUCT, CANADA, null, SIZE, false));
        details.setProductLimitations(SIZE, null, limits(".02", null));
        assertEquals(new BigDecimal(".02"), MailingValidationUtil.getWeightPerPieceLimit(products, PRODUCT, CANADA, null, SIZE, false));
        // For this product id the expected lower limit is 3, although the details still hold .02.
        assertEquals(new BigDecimal("3"), MailingValidationUtil.getWeightPerPieceLimit(products, new ProductId("CA.LM.INC.1"), CANADA, null, SIZE, false));
        // No limits are stored for size class "L", so the upper limit is null.
        assertNull(MailingValidationUtil.getWeightPerPieceLimit(products, PRODUCT, CANADA, null, new SizeClassCode("L"), true));
    }

    @Test
    public void workingDaysAskTheCalendarForTheOutletRegionAndPassOnlyOtherErrors() {
        // Records what the calendar receives, to check the date order and the region.
        final List<Object> asked = new ArrayList<Object>();
        CalendarSource calendar = new CalendarSource() {
            public int getWorkingDaysInRangeInclusive(Date start, Date end, RegionCode region) {
                asked.addAll(Arrays.asList(start, end, region));
                return 7;
            }
        };
        Date early = new Date(1000000L);
        Date late = new Date(2000000L);
        // The dates go in late then early, yet the calendar gets the earlier one first and the
        // region of the province "QC"; its count of 7 is returned unchanged.
        assertEquals(7, MailingValidationUtil.getWorkingDaysInRangeInclusive(calendar, outlet("QC"), late, early));
        assertEquals(Arrays.asList(early, late, RegionCode.getInstance("QC")), asked);
        // A province of "NY", or none at all, gives -1 instead of a day count.
        assertEquals(-1, MailingValidationUtil.getWorkingDaysInRangeInclusive(calendar, outlet("NY"), early, late));
        assertEquals(-1, MailingValidationUtil.getWorkingDaysInRangeInclusive(calendar, outlet(null), early, late));

        calendar = new CalendarSource() {
            public int getWorkingDaysInRangeInclusive(Date start, Date end, RegionCode region) {
                throw new BusinessException("1234");
            }
        };
        // A BusinessException thrown by the calendar reaches the caller with its id kept.
        try {
            MailingValidationUtil.getWorkingDaysInRangeInclusive(calendar, outlet("ON"), new Date(), new Date());
            fail();
        } catch (BusinessException be) {
            assertEquals("1234", be.getId());
        }
    }

    @Test
    public void todayAtAnyTimeAndLaterDatesAreTodayOrLater() {
        // Midnight of today counts, one millisecond before it does not, and null gives false.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        assertTrue(MailingValidationUtil.dateGreaterThanEqualToday(day.getTime()));
        day.add(Calendar.MILLISECOND, -1);
        assertFalse(MailingValidationUtil.dateGreaterThanEqualToday(day.getTime()));
        // Now one millisecond before tomorrow's midnight, the last instant of today, so still
        // true; 400 days further is true as well.
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(MailingValidationUtil.dateGreaterThanEqualToday(day.getTime()));
        day.add(Calendar.DAY_OF_MONTH, 400);
        assertTrue(MailingValidationUtil.dateGreaterThanEqualToday(day.getTime()));
        assertFalse(MailingValidationUtil.dateGreaterThanEqualToday(null));
    }

    private boolean check(PreparationDetails prep, boolean upper, String weight) {
        // A null weight string stays null instead of being parsed, so the null-weight cases can be
        // tested.
        return MailingValidationUtil.checkWeightPerPieceLimit(products, PRODUCT, CANADA, prep, SIZE, upper, weight == null ? null : new BigDecimal(weight));
    }

    /**
     * Either bound may be null to model a missing limit.
     */
    private static Limitations limits(String min, String max) {
        Limitations lim = new Limitations();
        lim.setMinWeight(min == null ? null : new BigDecimal(min));
        lim.setMaxWeight(max == null ? null : new BigDecimal(max));
        return lim;
    }

    /**
     * Only the province is set on the outlet's address; the region tests need nothing else.
     */
    private static Outlet outlet(String province) {
        Outlet outlet = new Outlet();
        outlet.setMailingAddress(new MailingAddress());
        outlet.getMailingAddress().setProvState(province);
        return outlet;
    }
}
