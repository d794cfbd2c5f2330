package cpdt.domain.common;

/**
 * How the mail of a delivery request is inducted.
 */
public enum MailingInductionTypeCode {
    FULL_MAILING,
    PARTIAL_MAILING_DETAIL_UNKNOWN,
    PARTIAL_MAILING_DETAIL_KNOWN,
    DOWNSTREAM
}
