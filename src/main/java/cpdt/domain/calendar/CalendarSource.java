package cpdt.domain.calendar;

import cpdt.domain.common.RegionCode;

import java.util.Date;

/**
 * The working-day calendar. Handed in by the caller.
 */
public interface CalendarSource {

    /**
     * @param start first day of the range
     * @param end last day of the range
     * @param region the region whose holidays count
     * @return the number of working days from start to end, both included
     */
    int getWorkingDaysInRangeInclusive(Date start, Date end, RegionCode region);
}
