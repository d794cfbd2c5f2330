package cpdt.domain.dr;

/**
 * The notification asked for on a delivery specification. The addressed rules only clear it.
 */
public class Notification {
}
