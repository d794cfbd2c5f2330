package cpdt.addressed.rule.util;

import cpdt.domain.BusinessException;
import cpdt.domain.calendar.CalendarSource;
import cpdt.domain.common.CountryCode;
import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.Outlet;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.common.ProductId;
import cpdt.domain.common.RegionCode;
import cpdt.domain.common.SizeClassCode;
import cpdt.domain.dr.PreparationDetails;
import cpdt.domain.mailing.MailingConst;
import cpdt.domain.product.Limitations;
import cpdt.domain.product.ProductDetails;
import cpdt.domain.product.ProductDetailsSource;
import cpdt.rule.util.GenericValidationUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

/**
 * A collection of validation utility functions used by rule classes. 
 *
 */
public class MailingValidationUtil {

    /**
     * Absolute minimum weight per piece.  This is a data corruption check - we will never ever even approach this value.
     */
    public static final BigDecimal ABSOLUTE_MIN_WEIGHT_PER_PIECE = new BigDecimal(".005");
    /**
     * Absolute minimum weight per piece for interim-lettermail. This is a data corruption check - we will never ever even approach this value.
     */
    public static final BigDecimal ABSOLUTE_MIN_WEIGHT_PER_PIECE_IILP = new BigDecimal("3");

    /**
     * Private constructor for this utility class
     */
    private MailingValidationUtil() {
    }

    /**
     * determines the delivery date span of the given category (How many business days between induction date and delivery date)
     * @param category product category
     * @return The delivery date span in business days
     */
    public static int getBusinessDaySpan(ProductCategory category) {
        // Unlisted categories keep the 5-day default. IILM and LM are listed but equal the
        // default. AA, PUB and UA get 15.
        int businessDaySpan = 5; //default
        if (category.equals(MailingConst.AA_CATEGORY)) {
            businessDaySpan = 15;
        } else if (category.equals(MailingConst.IILM_CATEGORY)) {
            businessDaySpan = 5;
        } else if (category.equals(MailingConst.LM_CATEGORY)) {
            businessDaySpan = 5;
        } else if (category.equals(MailingConst.PUB_CATEGORY)) {
            businessDaySpan = 15;
        } else if (category.equals(MailingConst.UA_CATEGORY)) {
            businessDaySpan = 15;
        }
        return businessDaySpan;
    }

    /**
    * Check the given average weight per piece against the weight per piece limits and return true or false
    * if the weight per piece is outside the limits.  Note:  If limit or weight per piece are not defined, we will return false (i.e. no weight limit error).
    * @param productDetailsSource product details
    * @param prod product Id
    * @param destCountry destCountry
    * @param prepDetails prep details
    * @param sizeClassCode sizeClassCode
    * @param checkingUpperLimit True if we're checking upper limits?
    * @param wt wt
    * @return true if weight per piece outside limits, false if within limits or not defined
    */
    public static boolean checkWeightPerPieceLimit(ProductDetailsSource productDetailsSource, ProductId prod,
            CountryCode destCountry, PreparationDetails prepDetails, SizeClassCode sizeClassCode, boolean checkingUpperLimit, BigDecimal wt) {
        // With no product details source no limit can be known, so the weight counts as within
        // limits.
        if (productDetailsSource == null) {
            return false;
        }
        BigDecimal weightLimit = getWeightPerPieceLimit(productDetailsSource, prod,
                                                        destCountry, prepDetails, sizeClassCode, checkingUpperLimit);
        return checkWeightPerPieceLimit_Internal(weightLimit, wt, checkingUpperLimit);


    }

    /**
     * To get the weight per piece limit been checked
     * @param weightLimit the min/max weight limit to check against
     * @param wt the weight
     * @param checkingUpperLimit check upper limit if true; check lower limit if false.
     * @return TRUE if weight limit check failed
     */
    private static boolean checkWeightPerPieceLimit_Internal(BigDecimal weightLimit, BigDecimal wt, boolean checkingUpperLimit) {
        // A missing limit or a missing weight always passes, for upper and lower checks alike.
        if (weightLimit == null || wt == null) { //if no limit specified or no weight, skip.
            return false;
        } else if (checkingUpperLimit) {
            //make sure max weight >= weight
            return GenericValidationUtil.isLessBigDecimal(weightLimit, wt);
        } else {
            //make sure min weight <= weight
            return GenericValidationUtil.isLessBigDecimal(wt, weightLimit);

        }
    }
    /**
     * Using the outlet's region or province, get the number of
     * working days between the induction date and the delivery date.  Note that
     * this function will return a -1 if a 7191 error is encountered when fetching a
     * region value.
     * @param calendarLookup to look up the calendar
     * @param outlet outlet - used for province/region lookup
     * @param startDate start date of the range
     * @param endDate last date of the range
     * @return the number of working dates in the specified range
     */
    public static int getWorkingDaysInRangeInclusive(CalendarSource calendarLookup, Outlet outlet, Date startDate, Date endDate) {

        // -1 survives only when a BusinessException with id 7191 is swallowed. Any other exception
        // reaches the caller.
        int numDays = -1;
        try {
            MailingAddress ma = outlet.getMailingAddress();
            String province = ma.getProvState();

            RegionCode rc = RegionCode.getInstance(province);

            // The earlier date is always passed first, so the count does not depend on argument
            // order. Equal dates take the else branch with both arguments the same.
            if (startDate.before(endDate)) {
                numDays = calendarLookup.getWorkingDaysInRangeInclusive(startDate, endDate, rc);
            } else {
                numDays = calendarLookup.getWorkingDaysInRangeInclusive(endDate, startDate, rc);

            }
        } catch (BusinessException be) {
            if (!be.getId().equals("7191")) {
                throw be; // Only swallow 7191 errors.
            }
        }

        return numDays;
    }
    /**
     * Get a "reasonable" weight limit.  Either return the limit defined in the product details, or the absolute minimum otherwise.
     * If the limit does not make sense (e.g. null), we will return the appropriate value.
     * @param productDetailsSource product details
     * @param prod product Id
     * @param destCountry destination country
     * @param prepDetails preparation details
     * @param sizeClassCode sizeClassCode
     * @param checkingUpperLimit Upper or lower limit?
     * @return weight per piece limit
     */
    public static BigDecimal getWeightPerPieceLimit(ProductDetailsSource productDetailsSource, ProductId prod, CountryCode destCountry, PreparationDetails prepDetails, SizeClassCode sizeClassCode, boolean checkingUpperLimit) {
        if (productDetailsSource == null) {
            return null;
        }
        ProductDetails pd = productDetailsSource.getProductDetails(prod, destCountry);
        Limitations lim;
        // With no product details, null is returned before the absolute floor below is applied, so
        // the lower-limit check also passes.
        if (pd == null) {
            return null;  //If no product details found, then no limit.
        } else if (prepDetails == null || prepDetails.getPrepType() == null) {
            lim = pd.getProductLimitations(sizeClassCode);
        } else {
            lim = pd.getProductLimitations(sizeClassCode, prepDetails.getPrepType());
        }

        if (checkingUpperLimit) {
            // A null maximum is treated as no upper limit by checkWeightPerPieceLimit.
            return lim == null ? null : lim.getMaxWeight();
        } else {
            BigDecimal minWeightPerPiece = (lim == null ? null : lim.getMinWeight());
            BigDecimal lowBoundMinWeight;
            // Product ids containing ".LM.INC." use the higher floor of 3 instead of .005.
            if(prod.toString().contains(".LM.INC.")) {
                lowBoundMinWeight = ABSOLUTE_MIN_WEIGHT_PER_PIECE_IILP;
            }else{
                lowBoundMinWeight = ABSOLUTE_MIN_WEIGHT_PER_PIECE;
            }
            // The floor replaces a missing or smaller minimum. For example, a configured .001
            // becomes .005, while .02 stays .02. Once product details exist, the lower limit is
            // never null.
            if (minWeightPerPiece == null || minWeightPerPiece.compareTo(lowBoundMinWeight) < 0) {
                minWeightPerPiece = lowBoundMinWeight;
            }
            return minWeightPerPiece;
        }

    }
    /**
     * Determines if a date is greater than or equal to today
     * @param date to compare to today
     * @return true if date greater than or equal to today
     */
    public static boolean dateGreaterThanEqualToday(Date date) {
        // A missing date never counts as today or later.
        if (date == null) {
            return false;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        int compare = GenericValidationUtil.compare(today, cal, Calendar.DAY_OF_MONTH);

        // A result of zero counts as true, so a date on today passes.
        return (compare <= 0);
    }
}
